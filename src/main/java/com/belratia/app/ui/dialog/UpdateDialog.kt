/*
 * Message dialog for a new version, whose confirm button opens the download URL in a viewing app.
 * A forced update removes the cancel button, blocks cancelling and keeps the dialog open after
 * clicks.
 */
package com.belratia.app.ui.dialog

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import com.belratia.app.R

/**
 *    desc   : 升级对话框：确定时打开下载地址，强制升级时不能取消
 */
class UpdateDialog {

    class Builder(context: Context) : MessageDialog.Builder(context) {

        private var downloadUrl: String? = null

        /** 安装包的 MD5 */
        private var fileMd5: String? = null

        private var forceUpdate = false

        init {
            setConfirm("立即更新")
            setCancel("下次再说")
        }

        fun setVersionName(name: CharSequence?): Builder = apply { setTitle("发现新版本 $name") }

        fun setUpdateLog(text: CharSequence?): Builder = apply { setMessage(text) }

        fun setForceUpdate(force: Boolean): Builder = apply {
            forceUpdate = force
            // An empty cancel text makes setCancel hide the vUiLine view as well.
            setCancel(if (force) "" else "下次再说")
            setCancelable(!force)
        }

        fun setDownloadUrl(url: String?): Builder = apply { downloadUrl = url }

        fun setFileMd5(md5: String?): Builder = apply { fileMd5 = md5 }

        override fun onClick(view: View) {
            // When there is no URL, a confirm click only closes the dialog, and under a forced
            // update it does nothing.
            if (view.id == R.id.tv_ui_confirm && !downloadUrl.isNullOrEmpty()) {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl)))
            }
            if (!forceUpdate) dismiss()
        }
    }
}
