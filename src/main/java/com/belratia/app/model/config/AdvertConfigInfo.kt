/*
 * Groups the default settings and the per-slot ad settings read from one JSON object.
 */
package com.belratia.app.model.config

import com.google.gson.annotations.SerializedName

data class AdvertConfigInfo(
    @SerializedName("default_config") val defaultConfig: DefaultConfig? = DefaultConfig(),
    @SerializedName("advert_config") val advertSpaceConfig: AdvertSpaceConfig? = AdvertSpaceConfig(),
)
