package com.belratia.app.model.config

import com.google.gson.annotations.SerializedName

// 广告位
data class AdvertSpaceInfo(
    @SerializedName("advert_id") var advertId: String? = "", // 广告ID
    @SerializedName("platform_id") val platformId: String? = "0", // 广告平台ID
    @SerializedName("platform_type") val platformType: AdPlatformType? = AdPlatformType.NON, // 广告平台类型
    @SerializedName("status") var status: Boolean? = false, // 广告位状态
)
