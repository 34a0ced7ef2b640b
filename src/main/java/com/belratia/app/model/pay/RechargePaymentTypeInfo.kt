package com.belratia.app.model.pay

import com.google.gson.annotations.SerializedName

/**
 * 支付类型信息
 *
 * @property default 是否为默认支付方式
 * @property payId 支付方式唯一标识ID
 * @property payName 支付方式名称（枚举类型，关联[PaymentType]）
 * @property select 用户是否已选中该支付方式
 */
data class RechargePaymentTypeInfo(
    /** 是否为默认支付方式（true: 默认选中，false: 非默认） */
    @SerializedName("default")
    val default: Boolean? = false,

    /** 支付方式ID */
    @SerializedName("pay_id")
    val payId: String? = "",

    /** 支付方式名称（枚举类型，通过@SerializedName映射API返回值） */
    @SerializedName("pay_name")
    val payName: PaymentType? = PaymentType.NON,

    /** 用户是否已选中该支付方式（用于UI展示与交互） */
    var select: Boolean? = null,
)
