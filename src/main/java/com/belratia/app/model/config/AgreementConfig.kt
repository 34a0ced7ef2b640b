package com.belratia.app.model.config

import com.google.gson.annotations.SerializedName

// 协议配置
data class AgreementConfig(
    @SerializedName("payment_notice") val paymentNotice: String? = "", // 支付须知
)
