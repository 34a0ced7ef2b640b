/*
 * One Robolectric test of EasyPayUtil.pay across Alipay, WeChat Pay and UnionPay. The pay helper
 * sets the result PayExecutor will give next and pays from an Activity. It drains the main looper
 * so posted callbacks arrive, then returns those callbacks as strings. The assertions check the
 * message each channel builds on success and the code and text it passes on failure or cancel.
 */
package com.ixraren.easypay

import android.app.Activity
import android.os.Looper
import callback.PayCallback
import com.belratia.app.AppTestCase
import com.ixraren.easypay.EasyPayUtil.PayTypeEnum
import com.ixraren.easypay.bean.PayEntity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import payment.PayExecutor

class EasyPayUtilTest : AppTestCase() {

    private fun pay(type: PayTypeEnum, info: Any, result: PayExecutor.Result? = null): List<String> {
        val got = mutableListOf<String>()
        PayExecutor.setNextResult(result)
        // The activity is only built, never taken through create or resume.
        EasyPayUtil.pay(type, Robolectric.buildActivity(Activity::class.java).get(), info, object : PayCallback {
            override fun success(message: String) { got += "success $message" }
            override fun failed(code: Int, message: String?) { got += "failed $code $message" }
            override fun cancel() { got += "cancel" }
        })
        // Runs every task now due, so callbacks posted by the pay call are in got before it
        // returns.
        shadowOf(Looper.getMainLooper()).idle()
        return got
    }

    /** Each channel hands its parameters to the SDK and relays success / failed / cancel; WeChat without a PayEntity gives no callback. */
    @Test
    fun paysThroughEachChannelAndRelaysTheOutcome() {
        // Success carries resultStatus 9000, with the order string echoed as result.
        assertEquals(listOf("success {\"resultStatus\":\"9000\",\"result\":\"app_id=1&sign=x\"}"),
            pay(PayTypeEnum.ALIPAY, "app_id=1&sign=x", PayExecutor.Result.success()))
        val entity = PayEntity("wx1", "19", "wxT1", "Sign=WXPay", "n1", "1700000000", "S1")
        // The third PayEntity value comes back as prepayId.
        assertEquals(listOf("success {\"errCode\":0,\"prepayId\":\"wxT1\"}"), pay(PayTypeEnum.WECHATPAY, entity, PayExecutor.Result.success()))
        assertEquals(listOf("failed 6001 用户取消"), pay(PayTypeEnum.WECHATPAY, entity, PayExecutor.Result.failed(6001, "用户取消")))
        // A JSON string is not a PayEntity, and WeChat then calls back nothing at all.
        assertEquals(emptyList<String>(), pay(PayTypeEnum.WECHATPAY, "{\"appid\":\"wx1\"}", PayExecutor.Result.success()))
        // With no result set, UnionPay reports cancel.
        assertEquals(listOf("cancel"), pay(PayTypeEnum.UNIONPAY, Any()))
        assertEquals(listOf("success {\"pay_result\":\"success\",\"tn\":\"625623784203097901200\"}"),
            pay(PayTypeEnum.UNIONPAY, Any(), PayExecutor.Result.success()))
    }
}
