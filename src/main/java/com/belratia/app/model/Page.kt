/*
 * Gson-mapped page of rows with its page number and flags telling whether earlier or later pages
 * exist.
 */
package com.belratia.app.model

import com.google.gson.annotations.SerializedName

/**
 * 分页数据
 */
open class Page<T> {
    @SerializedName("list")
    val list: List<T> = emptyList()

    @SerializedName("current_page")
    val currentPage: Int = 1

    @SerializedName("has_pre")
    val hasPre: Boolean? = false

    @SerializedName("has_next")
    val hasNext: Boolean? = false
}
