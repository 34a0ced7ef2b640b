/*
 * Intent callback that puts a true paySuccessClose extra on the intent.
 */
package com.belratia.app.ui.dialog

import android.content.Intent

/**
 * 支付成功关闭
 */
internal object VipExclusiveContentDialogBuilderPaySuccessCloseClosure : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("paySuccessClose", true)
    }
}
