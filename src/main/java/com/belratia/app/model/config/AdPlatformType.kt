/*
 * Gson reads the string codes "0" and "1" as these ad platform constants.
 */
package com.belratia.app.model.config

import com.google.gson.annotations.SerializedName

enum class AdPlatformType(val type: Int) {
    @SerializedName("0") NON(0), // 无广告
    @SerializedName("1") CSJ(1), // 穿山甲
}
