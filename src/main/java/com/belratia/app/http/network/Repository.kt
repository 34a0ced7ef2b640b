/*
 * Turns network calls into LiveData that emits a single Result on the IO dispatcher. Every public
 * getter wraps an AppNetwork or PaymentNetwork call in fire. fire counts a call as successful only
 * when the response code is 200 and data is non-null, and turns anything else, thrown exceptions
 * included, into a failure. Event tracking is different: it runs on its own long-lived IO scope,
 * returns nothing and only logs problems.
 */
package com.belratia.app.http.network

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.belratia.app.execption.ServiceException
import com.belratia.app.model.ApiResponse
import com.belratia.app.model.config.AdvertConfigInfo
import com.belratia.app.model.config.AdvertUnlockInfo
import com.belratia.app.model.config.AgreementConfig
import com.belratia.app.model.pay.RechargePaymentTypeInfo
import com.belratia.app.model.pay.RechargeTemplateInfo
import com.belratia.app.model.user.DKUserBasicInfo
import com.belratia.app.model.user.EventTrackInfoReq
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * 数据仓库：接口结果转为 LiveData<Result>
 */
object Repository {

    private const val TAG = "Repository"

    /**
     * SupervisorJob keeps one failed tracking launch from cancelling the scope, so later reports
     * still run; the scope is never cancelled.
     */
    private val trackScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Each call returns a new LiveData, so observing it again does not share a request already
     * made by another caller.
     */
    fun getAgreementConfig(): LiveData<Result<AgreementConfig>> = fire { PaymentNetwork.getAgreementConfig() }

    fun getPaymentCallBack(tradeSn: String, payTypeId: String, paySdkResultJO: JsonObject?): LiveData<Result<Any>> =
        fire { PaymentNetwork.getPaymentCallBack(tradeSn, payTypeId, paySdkResultJO) }

    fun getRechargePaymentList(templateId: String): LiveData<Result<List<RechargePaymentTypeInfo>>> =
        fire { PaymentNetwork.getRechargePaymentList(templateId) }

    fun getRechargeTemplateList(): LiveData<Result<List<RechargeTemplateInfo>>> =
        fire { PaymentNetwork.getRechargeTemplateList() }

    fun requestOrderPay(orderNo: String, payId: String): LiveData<Result<JsonObject>> =
        fire { PaymentNetwork.requestOrderPay(orderNo, payId) }

    fun requestUnifiedOrder(templateId: String): LiveData<Result<Map<String, String>>> =
        fire { PaymentNetwork.requestUnifiedOrder(templateId) }

    fun getUserInfo(): LiveData<Result<DKUserBasicInfo>> = fire { AppNetwork.getUserInfo() }

    fun getAdvertConfig(): LiveData<Result<AdvertConfigInfo>> = fire { AppNetwork.getAdvertConfig() }

    fun lookAdvertUnlock(playletId: String, playletEpisodeId: String): LiveData<Result<AdvertUnlockInfo>> =
        fire { AppNetwork.lookAdvertUnlock(playletId, playletEpisodeId) }

    /** 埋点上报，不关心结果 */
    fun sendDataEventTrack(req: EventTrackInfoReq) {
        // Fire-and-forget: the caller gets no result and is not told of failures.
        trackScope.launch {
            try {
                val response = AppNetwork.sendDataEventTrack(req)
                // A server-side failure is logged with its code and message and is not retried.
                if (!response.isSuccess) Log.w(TAG, "sendDataEventTrack: ${response.code} ${response.msg}")
            } catch (e: Exception) {
                Log.w(TAG, "sendDataEventTrack failed", e)
            }
        }
    }

    /**
     * The block runs only once the LiveData gains an active observer, on Dispatchers.IO.
     */
    private fun <T : Any> fire(block: suspend () -> ApiResponse<T?>): LiveData<Result<T>> =
        liveData(Dispatchers.IO) {
            val result = try {
                val response = block()
                val data = response.data
                // Example: code 200 with a null data field becomes a ServiceException carrying
                // msg, just like code 500 would.
                if (response.isSuccess && data != null) Result.success(data)
                else Result.failure(ServiceException(response.msg))
            } catch (e: Exception) {
                // Network and parsing errors reach the observer as a failure and do not crash.
                Result.failure(e)
            }
            // Exactly one value is emitted per LiveData.
            emit(result)
        }
}
