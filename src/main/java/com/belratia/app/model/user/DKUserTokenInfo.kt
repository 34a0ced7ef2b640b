/*
 * Holds a user id and two tokens read from short JSON keys. Each token is handed out with a
 * "Bearer " prefix added when it is missing.
 */
package com.belratia.app.model.user

import com.belratia.app.ktx.toJson
import com.google.gson.annotations.SerializedName

data class DKUserTokenInfo(
    @SerializedName("c") val userId: String? = "",
) {
    /**
     * Declared in the class body, so the data class's generated equals, hashCode and copy ignore
     * it.
     */
    @SerializedName("t") private val accessToken: String? = ""
    fun getAccessToken(): String? {
        return accessToken?.run {
            // For example "abc" becomes "Bearer abc", "Bearer abc" is returned unchanged, and a
            // null token yields an empty string.
            if (!startsWith("Bearer ")) {
                "Bearer ${this@DKUserTokenInfo.accessToken}"
            } else this@DKUserTokenInfo.accessToken
        } ?: ""
    }

    @SerializedName("rt") private val refreshToken: String? = ""
    fun getRefreshToken(): String? {
        return refreshToken?.run {
            if (!startsWith("Bearer ")) {
                "Bearer ${this@DKUserTokenInfo.refreshToken}"
            } else this@DKUserTokenInfo.refreshToken
        } ?: ""
    }

    /**
     * Falls back to an empty string when toJson returns null.
     */
    override fun toString(): String {
        return this.toJson() ?: ""
    }
}
