package com.belratia.app.ui.activity

import kotlinx.coroutines.CoroutineScope

class VipCenterActivityInitDataClosure1x1(
    private val activity: VipCenterActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.showLoading()
        activity.getDataList()
    }
}
