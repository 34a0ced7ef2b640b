/*
 * Wraps each PaymentApi call as a suspend function and returns its ApiResponse unchanged. Two
 * wrappers adapt their arguments before the call. The record query turns Int paging into decimal
 * strings, so page 2 with pageSize 20 is sent as page=2 and page_size=20. The payment callback
 * replaces a null SDK result with an empty JsonObject, because Retrofit rejects a null @Body.
 */
package com.belratia.app.http.network

import com.belratia.app.http.api.user.PaymentApi
import com.belratia.app.model.ApiResponse
import com.belratia.app.model.config.AgreementConfig
import com.belratia.app.model.pay.RechargePaymentTypeInfo
import com.belratia.app.model.pay.RechargeRecordPage
import com.belratia.app.model.pay.RechargeTemplateInfo
import com.google.gson.JsonObject

/**
 * Holds no state of its own, and exceptions thrown by a call reach the caller unchanged.
 */
object PaymentNetwork {

    /**
     * 获取充值模版列表
     */
    suspend fun getRechargeTemplateList(): ApiResponse<MutableList<RechargeTemplateInfo>> =
        PaymentApi.getRechargeTemplateList()

    /**
     * 获取充值支付方式列表
     */
    suspend fun getRechargePaymentList(templateId: String): ApiResponse<MutableList<RechargePaymentTypeInfo>> =
        PaymentApi.getRechargePaymentList(templateId)

    /**
     * 请求支付（统一订单）
     *
     * @param templateId 模版ID
     */
    suspend fun requestUnifiedOrder(templateId: String): ApiResponse<MutableMap<String, String>> =
        PaymentApi.requestUnifiedOrder(templateId)

    /**
     * 获取充值记录
     *
     * @param page 页码
     * @param pageSize 每页数量
     */
    suspend fun getRechargeRecordPage(
        page: Int,
        pageSize: Int
    ): ApiResponse<RechargeRecordPage> =
        PaymentApi.getRechargeRecordPage(page.toString(), pageSize.toString())

    /**
     * 支付结果回调
     *
     * @param tradeSn    订单号
     * @param paySdkResultJO 支付结果
     */
    suspend fun getPaymentCallBack(
        tradeSn: String,
        payTypeId: String,
        paySdkResultJO: JsonObject?
    ): ApiResponse<Any> = PaymentApi.getPaymentCallBack(
        tradeSn,
        payTypeId,
        paySdkResultJO ?: JsonObject()
    )

    /**
     * 获取协议配置
     */
    suspend fun getAgreementConfig(): ApiResponse<AgreementConfig?> =
        PaymentApi.getAgreementConfig()

    /**
     * 请求支付（使用统一订单号）
     *
     * @param orderNo 订单号
     * @param payId 支付ID
     */
    suspend fun requestOrderPay(orderNo: String, payId: String): ApiResponse<JsonObject?> =
        PaymentApi.requestOrderPay(orderNo, payId)

}
