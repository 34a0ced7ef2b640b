/*
 * Request body pairing shared device details with a list of events; by default it carries one
 * blank event.
 */
package com.belratia.app.model.user

import com.google.gson.annotations.SerializedName

data class EventTrackInfoReq(
    @SerializedName("public_indicator") val publicIndicator: PublicIndicator? = PublicIndicator(),
    @SerializedName("data") val eventData: List<EventData>? = listOf(EventData())
)
