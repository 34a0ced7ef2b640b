/*
 * Holds one Gson-mapped report reason whose type is private and whose select defaults to null.
 */
package com.belratia.app.model

import com.google.gson.annotations.SerializedName

data class DKUserReportInfo(
    @SerializedName("type")
    private val type: Int,
    @SerializedName("typeName")
    val typeName: String,
    @SerializedName("reportDesc")
    var reportDesc: String = "",
    var select: Boolean? = null
)
