package com.ixraren.easypay.bean

import com.google.gson.annotations.SerializedName

/**
 * 微信 APP 支付参数
 */
data class PayEntity(
    @SerializedName("appid") val appId: String? = "",
    @SerializedName("partnerid") val partnerId: String? = "",
    @SerializedName("prepayid") val prepayId: String? = "",
    @SerializedName("package") val packageX: String? = "",
    @SerializedName("noncestr") val nonceStr: String? = "",
    @SerializedName("timestamp") val timeStamp: String? = "",
    @SerializedName("sign") val sign: String? = "",
)
