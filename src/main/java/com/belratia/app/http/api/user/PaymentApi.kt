/*
 * Declares the Retrofit endpoints for recharge payments. They cover listing recharge templates,
 * the payment methods for a template, and creating an order from a template or paying an order
 * number with a payment ID. They also post the payment SDK's result back and fetch recharge record
 * pages and agreement config. Each call is a suspend function whose result is wrapped in
 * ApiResponse, and the form-encoded POSTs send their arguments as form fields.
 */
package com.belratia.app.http.api.user

import com.belratia.app.http.ServiceCreator
import com.belratia.app.http.annotation.baseurl.DKBaseUrl
import com.belratia.app.model.ApiResponse
import com.belratia.app.model.config.AgreementConfig
import com.belratia.app.model.pay.RechargePaymentTypeInfo
import com.belratia.app.model.pay.RechargeRecordPage
import com.belratia.app.model.pay.RechargeTemplateInfo
import com.google.gson.JsonObject
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Every path starts with "/", so Retrofit resolves it against the host of the base URL and drops
 * any path the base URL carries.
 */
@DKBaseUrl
interface PaymentApi {

    /**
     * The delegate is built once, when the companion is first initialized, so calls made on the
     * interface name all share that one instance.
     */
    companion object : PaymentApi by ServiceCreator.create()

    /**
     * 获取充值模版列表
     */
    @GET("/api/payment/recharge-template")
    suspend fun getRechargeTemplateList(): ApiResponse<MutableList<RechargeTemplateInfo>>

    /**
     * 获取充值支付方式列表
     */
    @GET("/api/payment/checkout")
    suspend fun getRechargePaymentList(@Query("template_id") templateId: String): ApiResponse<MutableList<RechargePaymentTypeInfo>>

    /**
     * 请求支付（统一订单）
     */
    @FormUrlEncoded
    @POST("/api/user/order/create")
    suspend fun requestUnifiedOrder(@Field("template_id") templateId: String): ApiResponse<MutableMap<String, String>>

    /**
     * 获取充值记录
     * @param page 页码
     * @param pageSize 每页数量
     */
    @GET("/api/user/order")
    suspend fun getRechargeRecordPage(
        @Query("page") page: String,
        @Query("page_size") pageSize: String
    ): ApiResponse<RechargeRecordPage>

    /**
     * 支付结果回调
     *
     * @param tradeSn    订单号
     * @param paySdkResultJO 支付结果
     */
    @POST("/api/payment/callback/{tradeSn}/{payTypeId}")
    suspend fun getPaymentCallBack(
        @Path("tradeSn") tradeSn: String,
        @Path("payTypeId") payTypeId: String,
        @Body paySdkResultJO: JsonObject?
    ): ApiResponse<Any>

    /**
     * 获取协议配置
     */
    @GET("/api/operation/agreement")
    suspend fun getAgreementConfig(): ApiResponse<AgreementConfig?>

    /**
     * 请求支付（使用统一订单号）
     *
     * @param orderNo 订单号
     * @param payId 支付ID
     */
    @FormUrlEncoded
    @POST("/api/payment")
    suspend fun requestOrderPay(@Field("order_no") orderNo: String, @Field("pay_id") payId: String): ApiResponse<JsonObject?>

}
