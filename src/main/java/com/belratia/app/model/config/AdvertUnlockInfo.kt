package com.belratia.app.model.config

import com.google.gson.annotations.SerializedName

// 激励广告解锁集数
data class AdvertUnlockInfo(
    @SerializedName("playlet_list") val playletList: List<Playlet>? = emptyList(), // 激励广告解锁集列表
    @SerializedName("unlock_episode_ids") val unlockEpisodeIds: List<String>? = emptyList(), // 广告解锁的集ID
)
