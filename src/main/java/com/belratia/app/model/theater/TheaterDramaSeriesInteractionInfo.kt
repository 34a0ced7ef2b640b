/*
 * Holds one episode's like and collect state with numeric ids, as Gson reads it; counts and flags
 * are var so they can be changed after parsing.
 */
package com.belratia.app.model.theater

import com.google.gson.annotations.SerializedName

data class TheaterDramaSeriesInteractionInfo(
    @SerializedName("playlet_id")
    val playletId: Int? = 0,
    @SerializedName("playlet_episode_id")
    val playletEpisodeId: Int? = 0,
    @SerializedName("collect_number")
    var collectNumber: Int? = 0,
    @SerializedName("is_collect")
    var isCollect: Boolean? = false,
    @SerializedName("is_like")
    var isLike: Boolean? = false,
    @SerializedName("likes_number")
    var likesNumber: Int? = 0
)
