/*
 * Describes one tracked event with snake_case JSON keys; every field defaults to an empty string,
 * so fields left unset are sent as "" rather than null.
 */
package com.belratia.app.model.user

import com.google.gson.annotations.SerializedName

data class EventData(
    @SerializedName("event") val event: String? = "",
    @SerializedName("type") val type: String? = "",
    @SerializedName("location") val location: String? = "",
    @SerializedName("page_id") val pageId: String? = "",
    @SerializedName("ext_1") val ext1: String? = "",
    @SerializedName("ext_2") val ext2: String? = "",
    @SerializedName("ext_3") val ext3: String? = "",
    @SerializedName("ext_4") val ext4: String? = ""
)
