package com.belratia.app.model.config

import com.google.gson.annotations.SerializedName

// 广告位配置
data class AdvertSpaceConfig(
    @SerializedName("COLLECT_BANNER_SPACE") val collectBannerSpace: AdvertSpaceInfo? = AdvertSpaceInfo(), // 收藏页底部banner广告位
    @SerializedName("MINE_BANNER_SPACE") val mineBannerSpace: AdvertSpaceInfo? = AdvertSpaceInfo(), // 我的页面banner广告位
    @SerializedName("RECOMMEND_VIDEO_INSERT_SCREEN_SPACE") val recommendVideoInsertScreenSpace: AdvertSpaceInfo? = AdvertSpaceInfo(), // 推荐视频插屏广告位
    @SerializedName("SPLASH_SPACE") val splashSpace: AdvertSpaceInfo? = AdvertSpaceInfo(), // 开屏广告位
    @SerializedName("VIDEO_BANNER_SPACE") val videoBannerSpace: AdvertSpaceInfo? = AdvertSpaceInfo(), // 视频详情页banner广告位
    @SerializedName("VIDEO_INSERT_SCREEN_SPACE") val videoInsertScreenSpace: AdvertSpaceInfo? = AdvertSpaceInfo(), // 视频详情页插屏广告位
    @SerializedName("VIDEO_MOTIVATE_SPACE") val videoMotivateSpace: AdvertSpaceInfo? = AdvertSpaceInfo(), // 视频详情解锁激励广告位
)
