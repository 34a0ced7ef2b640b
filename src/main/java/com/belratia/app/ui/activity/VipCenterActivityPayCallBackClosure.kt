/*
 * Handles the payment SDK's outcome for VipCenterActivity. Cancel and failure only show a toast.
 * On success, the result is parsed as a JsonObject and sent through getPaymentCallBack with the
 * saved trade number and payId. A confirmed callback then reloads the data and may close the
 * screen.
 */
package com.belratia.app.ui.activity

import callback.PayCallback
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.hjq.gson.factory.GsonFactory

class VipCenterActivityPayCallBackClosure(private val mContext: VipCenterActivity) : PayCallback {

    override fun cancel() {
        mContext.toast("支付取消")
    }

    override fun failed(code: Int, message: String?) {
        mContext.toast("支付失败$code, $message")
    }

    override fun success(payResult: String?) {
        mContext.showDialog()

        // Reporting needs the trade number saved in orderPayInfo when payment started; without it,
        // getPaymentCallBack is never called.
        mContext.orderPayInfo?.info?.tradeSn?.let {
            val success = mContext.mPaymentViewModel.getPaymentCallBack(
                it, mContext.rechargePayTypeInfo!!.payId!!,
                GsonFactory.getSingletonGson().fromJson<JsonObject>(payResult, object : TypeToken<JsonObject>() {}.type)
            )

            success.observe(mContext) { cb ->
                if (cb.isSuccess) {
                    mContext.toast("支付成功")

                    // The flag is read before the reload, and finish runs only inside the reload's
                    // callback, after the dialog is hidden.
                    val paySuccessClose = mContext.getBoolean("paySuccessClose")
                    mContext.getDataList {
                        mContext.hideDialog()
                        if (paySuccessClose) mContext.finish()
                    }
                }

                cb.exceptionOrNull()?.let {
                    mContext.hideDialog()
                    mContext.toast(it.message)
                }
            }
        }
    }
}
