/*
 * Holds an episode reference read by Gson: the episode number plus the playlet and episode ids,
 * each 0 when its key is absent.
 */
package com.belratia.app.model.config

import com.google.gson.annotations.SerializedName

data class Playlet(
    @SerializedName("episode_number")
    val episodeNumber: Int? = 0,
    @SerializedName("playlet_episode_id")
    val playletEpisodeId: Int? = 0,
    @SerializedName("playlet_id")
    val playletId: Int? = 0,
)
