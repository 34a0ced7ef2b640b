/*
 * Coroutine body for the purchase click. Once login has been waited for, it creates an order for
 * the selected recharge template. It then requests payment parameters for the chosen pay method
 * and passes them to EasyPayUtil along with the activity's payCallBack. Each request returns a
 * LiveData observed with the activity as lifecycle owner, so the pay request starts only inside
 * the order observer. orderPayInfo is stored here because the pay callback reads it later.
 */
package com.belratia.app.ui.activity

import com.belratia.app.ktx.toJson
import com.belratia.app.model.pay.PaymentType
import com.google.gson.reflect.TypeToken
import com.hjq.gson.factory.GsonFactory
import com.ixraren.easypay.EasyPayUtil
import com.ixraren.easypay.bean.ReqOrderAliPayInfo
import com.ixraren.easypay.bean.ReqOrderWechatPayInfo
import kotlinx.coroutines.CoroutineScope

class VipCenterActivityOnSingClickClosure(
    private val activity: VipCenterActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(activity) {
            afterWaitingForLogin {
                showDialog()

                // Without a selected template there is nothing to order, so the dialog shown above
                // is hidden and the block ends.
                val templateId = rechargeTemplateInfo?.id ?: return@afterWaitingForLogin hideDialog()

                mPaymentViewModel.requestUnifiedOrder(templateId).observe(this) outside@{ result ->
                    val orderId = result.getOrNull()?.get("order_sn") ?: run {
                        toast("网络服务异常, 请稍后再试")
                        hideDialog()

                        return@outside
                    }

                    // The pay method is checked before the pay request, so a missing payId gets
                    // the same error toast and closes the dialog.
                    rechargePayTypeInfo?.payId ?: run {
                        toast("网络服务异常, 请稍后再试")
                        hideDialog()

                        return@outside
                    }

                    val payId = rechargePayTypeInfo?.payId ?: return@outside
                    // hideDialog runs first, so the dialog closes on success and on failure alike;
                    // a failure only shows its message.
                    mPaymentViewModel.requestOrderPay(orderId, payId).observe(this) {
                        hideDialog()

                        it.exceptionOrNull()?.let { it1 -> toast(it1.message) }

                        if (it.isSuccess) {
                            val payResult = it.getOrThrow()

                            // payName decides which bean the result becomes: the result is
                            // serialized to JSON and parsed back into that type with the shared
                            // Gson instance.
                            when (rechargePayTypeInfo?.payName) {
                                PaymentType.ALI_PAY -> {
                                    val jsonStr = payResult.toJson()
                                    val aliInfo = GsonFactory.getSingletonGson().fromJson<ReqOrderAliPayInfo>(
                                        jsonStr,
                                        object : TypeToken<ReqOrderAliPayInfo>() {}.type
                                    )

                                    aliInfo?.let {
                                        // The parsed bean is kept on the activity so
                                        // VipCenterActivityPayCallBackClosure can read
                                        // info.tradeSn from it after the SDK reports success.
                                        orderPayInfo = aliInfo
                                    }

                                    EasyPayUtil.pay(
                                        EasyPayUtil.PayTypeEnum.ALIPAY, this,
                                        aliInfo?.entity, payCallBack
                                    )
                                }

                                PaymentType.WECHAT_PAY -> {
                                    val jsonStr = payResult.toJson()
                                    val wxInfo = GsonFactory.getSingletonGson().fromJson<ReqOrderWechatPayInfo>(
                                        jsonStr,
                                        object : TypeToken<ReqOrderWechatPayInfo>() {}.type
                                    )

                                    wxInfo?.let {
                                        orderPayInfo = wxInfo
                                    }

                                    EasyPayUtil.pay(
                                        EasyPayUtil.PayTypeEnum.WECHATPAY,
                                        this, wxInfo?.entity, payCallBack
                                    )
                                }

                                else -> toast("暂不支持该类型支付")
                            }
                        }
                    }
                }
            }
        }
    }
}
