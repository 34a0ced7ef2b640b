/*
 * Gives the UI the recharge and payment calls. Most methods pass their arguments to Repository
 * unchanged and return its LiveData of Result. The recharge record list is the exception: it is
 * built here as a paged Flow. The only state tied to this ViewModel is its scope, which caches
 * that flow.
 */
package com.belratia.app.viewmodel.theater

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.belratia.app.http.network.Repository
import com.belratia.app.model.config.AgreementConfig
import com.belratia.app.model.pay.RechargePaymentTypeInfo
import com.belratia.app.model.pay.RechargeRecordPage
import com.belratia.app.model.pay.RechargeTemplateInfo
import com.belratia.app.source.RechargeRecordPagingSource
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.Flow

open class PaymentViewModel : ViewModel() {

    fun getAgreementConfig(): LiveData<Result<AgreementConfig>> {
        return Repository.getAgreementConfig()
    }

    /**
     * 支付结果回调
     *
     * @param tradeSn 交易订单号
     * @param payTypeId 支付类型 ID
     * @param paySdkResultJO 支付结果参数
     */
    fun getPaymentCallBack(
        tradeSn: String,
        payTypeId: String,
        paySdkResultJO: JsonObject? = null
    ): LiveData<Result<Any>> {
        // paySdkResultJO defaults to null, so a caller can report a result with only the trade
        // number and pay type.
        return Repository.getPaymentCallBack(tradeSn, payTypeId, paySdkResultJO)
    }

    /**
     * 获取充值支付类型列表
     *
     * @param templateId 充值模版id
     * @return 充值支付类型列表
     */
    fun getRechargePaymentList(templateId: String): LiveData<Result<List<RechargePaymentTypeInfo>>> {
        return Repository.getRechargePaymentList(templateId)
    }

    /**
     * 查询充值记录
     */
    fun getRechargeRecordPage(): Flow<PagingData<RechargeRecordPage.RechargeRecordInfo>> {
        // Loads 10 records per page, and the first load is also 10. The factory makes a fresh
        // RechargeRecordPagingSource on each refresh. cachedIn(viewModelScope) keeps loaded pages
        // for later collectors while this ViewModel lives. Each call builds a new Pager, so
        // callers should keep the returned Flow rather than call this again.
        return Pager(
            config = PagingConfig(pageSize = 10, initialLoadSize = 10),
            pagingSourceFactory = { RechargeRecordPagingSource() }
        ).flow.cachedIn(viewModelScope)
    }

    /**
     * 获取充值列表
     */
    fun getRechargeTemplateList(): LiveData<Result<List<RechargeTemplateInfo>>>{
        return Repository.getRechargeTemplateList()
    }

    /**
     * 创建支付订单
     *
     * @param orderNo 充值单号
     * @param payId 充值支付类型id
     */
    fun requestOrderPay(orderNo: String, payId: String):LiveData<Result<JsonObject>>{
        return Repository.requestOrderPay(orderNo, payId)
    }

    /**
     * 请求统一下单接口
     *
     * @param templateId 模版id
     */
    fun requestUnifiedOrder(templateId:String):LiveData<Result<Map<String,String>>>{
        return Repository.requestUnifiedOrder(templateId)
    }
}
