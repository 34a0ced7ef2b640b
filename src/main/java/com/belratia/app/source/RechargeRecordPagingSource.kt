/*
 * Feeds the Paging library with recharge records fetched page by page from PaymentNetwork.
 * Neighbour keys come from the server's hasPre/hasNext flags, and failed or empty responses and
 * thrown errors become LoadResult.Error.
 */
package com.belratia.app.source

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.belratia.app.execption.ServiceException
import com.belratia.app.http.network.PaymentNetwork
import com.belratia.app.model.pay.RechargeRecordPage
import com.blankj.utilcode.util.LogUtils

/**
 * description ：充值记录数据源
 */
class RechargeRecordPagingSource :
    PagingSource<Int, RechargeRecordPage.RechargeRecordInfo>() {

    companion object {
        private const val FIRST_PAGE_INDEX = 1
    }

    /**
     * Returning null makes every refresh restart from FIRST_PAGE_INDEX, not near the last viewed
     * position.
     */
    override fun getRefreshKey(state: PagingState<Int, RechargeRecordPage.RechargeRecordInfo>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, RechargeRecordPage.RechargeRecordInfo> {
        return try {
            val page = params.key ?: FIRST_PAGE_INDEX
            LogUtils.d("load：===> keyword is page is $page")

            val loadSize = params.loadSize

            val resultBean = PaymentNetwork.getRechargeRecordPage(page, loadSize)
            if (resultBean.isSuccess) {
                val data = resultBean.data
                // Keys come from the server's currentPage, not the requested key; e.g. currentPage
                // 3 with both flags true gives prevKey 2 and nextKey 4.
                val prevKey = if (data?.hasPre == true) data.currentPage - 1 else null
                val nextKey = if (data?.hasNext == true) data.currentPage + 1 else null

                // A success with null data falls through to the ServiceException error below.
                if (data != null) {
                    return LoadResult.Page(data.list, prevKey, nextKey)
                }
            }

            LoadResult.Error(
                ServiceException()
            )
        } catch (e: Throwable) {

            e.printStackTrace()

            LoadResult.Error(
                e
            )
        }
    }
}
