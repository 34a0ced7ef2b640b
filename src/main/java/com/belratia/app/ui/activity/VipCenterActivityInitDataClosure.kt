/*
 * Coroutine body that shows the activity's loading state before calling getDataList, so the
 * indicator is up before the data is requested.
 */
package com.belratia.app.ui.activity

import kotlinx.coroutines.CoroutineScope

class VipCenterActivityInitDataClosure(
    private val activity: VipCenterActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.showLoading()
        activity.getDataList()
    }
}
