/*
 * Alipay variant, where entity holds the order string beside the inherited order info.
 */
package com.ixraren.easypay.bean

import com.google.gson.annotations.SerializedName

/**
 * 支付宝：entity 为订单字符串
 */
class ReqOrderAliPayInfo : ReqOrderPayInfo() {
    @SerializedName("entity")
    val entity: String? = null
}
