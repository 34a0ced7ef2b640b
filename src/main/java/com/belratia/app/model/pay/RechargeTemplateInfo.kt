package com.belratia.app.model.pay

import com.google.gson.annotations.SerializedName

/**
 * 充值模板信息
 *
 * @property id 充值模板ID
 * @property name 充值模板名称
 * @property desc 充值模板描述
 * @property amount 充值模板金额
 * @property dayAmount 充值模板每天金额
 * @property number 充值模板赠送次数
 * @property originalAmount 充值模板原始金额
 * @property series 充值模板系列
 * @property tag 充值模板标签
 * @property type 充值模板类型
 */
data class RechargeTemplateInfo(
    @SerializedName("id")
    val id: String? = "0",
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("desc")
    val desc: String? = "",
    @SerializedName("amount")
    val amount: String? = "",
    @SerializedName("day_amount")
    val dayAmount: String? = "",
    @SerializedName("number")
    val number: Int? = 0,
    @SerializedName("original_amount")
    val originalAmount: String? = "",
    @SerializedName("series")
    val series: Int? = 0,
    @SerializedName("tag")
    val tag: String? = "",
    @SerializedName("type")
    val type: Int? = 0,
    var select: Boolean = false
)
