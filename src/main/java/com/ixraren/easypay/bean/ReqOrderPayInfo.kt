/*
 * Base of the Gson-mapped pay responses, where each pay-method subclass adds its own entity field
 * next to this shared order info.
 */
package com.ixraren.easypay.bean

import com.google.gson.annotations.SerializedName

/**
 * 下单支付结果：订单信息 + 各支付方式的支付参数（entity，见子类）
 */
open class ReqOrderPayInfo {
    @SerializedName("info")
    val info: OrderInfo? = null

    data class OrderInfo(
        @SerializedName("trade_sn") val tradeSn: String? = "", // 交易号（支付回调用）
        @SerializedName("order_sn") val orderSn: String? = "", // 订单号
    )
}
