/*
 * Pages of recharge history rows, each holding the order number, payment time, payment type name
 * and product title as strings read by Gson.
 */
package com.belratia.app.model.pay

import com.belratia.app.model.Page
import com.google.gson.annotations.SerializedName

class RechargeRecordPage : Page<RechargeRecordPage.RechargeRecordInfo>() {
    /**
     * pay_type is read as plain text, not as a PaymentType.
     */
    data class RechargeRecordInfo(
        /** 订单编号 */
        @SerializedName("order_sn")
        val orderSn: String? = "",

        /** 支付时间 */
        @SerializedName("payment_at")
        val paymentAt: String? = "",

        /** 支付方式 */
        @SerializedName("pay_type")
        val payTypeName: String? = "",

        /** 商品名称 */
        @SerializedName("title")
        val title: String? = "",
    )
}
