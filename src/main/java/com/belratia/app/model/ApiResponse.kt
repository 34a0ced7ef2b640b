/*
 * Generic server response wrapper holding a status code, a message and an optional payload; only
 * code 200 counts as success.
 */
package com.belratia.app.model

import com.google.gson.annotations.SerializedName

/**
 * T is declared out, so for example an ApiResponse<DKUserBasicInfo> can be used where an
 * ApiResponse<Any> is expected.
 */
data class ApiResponse<out T>(
    @SerializedName("code") val code: Int,
    @SerializedName("msg") val msg: String?,
    @SerializedName("data") val data: T?
) {
    // 无字段的属性，Gson 不会处理
    val isSuccess: Boolean
        get() = code == 200
}
