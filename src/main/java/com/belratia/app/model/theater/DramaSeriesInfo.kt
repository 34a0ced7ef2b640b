/*
 * Models one series episode read by Gson, with ids, cover, video URL, like and collect state and
 * two mutable select flags; whether it can be watched merges a stored flag with the current user's
 * VIP status.
 */
package com.belratia.app.model.theater

import com.belratia.app.manager.UserManager
import com.google.gson.annotations.SerializedName

data class DramaSeriesInfo(
    @SerializedName("playlet_id")
    val playletId: String? = "0",
    @SerializedName("playlet_episode_id")
    val playletEpisodeId: String? = "0",
    val title: String? = "",
    @SerializedName("episode_number")
    val episodeNumber: Int? = 0,
    @SerializedName(value = "first_frame", alternate = ["content_cover"])
    val contentCover: String? = "",
    @SerializedName("is_like")
    val isLike: Boolean?,
    @SerializedName("likes_number")
    val likesNumber: Int?,
    @SerializedName("is_collect")
    val isCollect: Boolean?,
    @SerializedName("collect_number")
    val collectNumber: Int?,
    @SerializedName("movie_file")
    val movieUrl: String? = "",
    var groupSelect: Boolean = false,
    var select: Boolean = false
) {

    /**
     * Declared in the body, so Gson still fills it from is_watch, but equals, hashCode and copy
     * ignore it.
     */
    @SerializedName("is_watch")
    private var isWatch: Boolean? = false

    // Episodes not yet watched still count as watchable for VIP users
    fun isWatch(): Boolean? {
        // Only a stored true is returned as it is; false or null gives the VIP result instead, so
        // null for a VIP user gives true.
        return if (isWatch != true) {
            UserManager.currUserIsVip()
        } else {
            isWatch
        }
    }

    fun setWatch(isWatch: Boolean?) {
        this.isWatch = isWatch
    }
}
