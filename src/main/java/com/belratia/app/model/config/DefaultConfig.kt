/*
 * Holds ad platform settings read by Gson; absent keys keep the defaults "0" and NON, while JSON
 * nulls give null.
 */
package com.belratia.app.model.config

import com.google.gson.annotations.SerializedName

data class DefaultConfig(
    @SerializedName("platform_id")
    val platformId: String? = "0",
    @SerializedName("platform_type")
    val platformType: AdPlatformType? = AdPlatformType.NON,
)
