/*
 * Reuses the message dialog with a fixed title and a link movement method, so spans in the message
 * react to taps. Its listener gives cancel an empty default.
 */
package com.belratia.app.ui.dialog

import android.content.Context
import android.text.method.LinkMovementMethod
import com.hjq.base.BaseDialog

/**
 *    desc   : 隐私政策提示对话框（消息里的链接可点击）
 */
class PrivacyAgreementNoticeDialog {

    class Builder(context: Context) : MessageDialog.Builder(context) {
        init {
            setTitle("用户协议与隐私政策")
            messageView.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    interface OnListener : MessageDialog.OnListener {
        override fun onCancel(dialog: BaseDialog?) {}
    }
}
