/*
 * Gson turns API payment strings into these constants, and type keeps the same string.
 */
package com.belratia.app.model.pay

import com.google.gson.annotations.SerializedName

/**
 * 支付方式
 */
enum class PaymentType(val type: String) {
    /**
     * An empty string from the API maps here.
     */
    @SerializedName("")
    NON(""),

    @SerializedName(value = "ALIPAY")
    ALI_PAY("ALIPAY"),

    @SerializedName(value = "WECHAT_PAY")
    WECHAT_PAY("WECHAT_PAY");
}
