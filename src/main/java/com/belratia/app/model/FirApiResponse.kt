/*
 * Holds the version update payload returned by the app distribution service, with JSON keys mapped
 * to readable property names.
 */
package com.belratia.app.model

import com.google.gson.annotations.SerializedName

/** fir.im 版本接口 */
class FirApiResponse {
    /**
     * Because every parameter has a default, Kotlin adds a no-arg constructor, so keys absent from
     * the JSON stay "" while an explicit JSON null gives null.
     */
    data class FirAppUpdateInfo(
        @SerializedName("apk_hash") val apkHash: String? = "",
        @SerializedName("install_url") val url: String? = "",
        @SerializedName("changelog") val updateLog: String? = "",
        @SerializedName("versionShort") val versionName: String? = "",
    )
}
