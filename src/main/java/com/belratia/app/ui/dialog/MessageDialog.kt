/*
 * Builds a two-button dialog. A message TextView is inserted into the shared frame's container,
 * and the setters fill in the title, message and button texts. A click on confirm or cancel
 * dismisses the dialog before the listener is called. Subclasses reuse this builder and can reach
 * the message view directly.
 */
package com.belratia.app.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.belratia.app.R
import com.belratia.app.databinding.MessageUiDialogBinding
import com.hjq.base.BaseDialog

/**
 *    desc   : 消息对话框（标题、消息、取消、确定）
 */
class MessageDialog {

    open class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {

        /**
         * The frame is inflated against a throwaway FrameLayout so its layout params resolve
         * without attaching it, and setContentView attaches its root afterwards.
         */
        private val frame = MessageUiDialogBinding.inflate(LayoutInflater.from(context), FrameLayout(context), false)

        protected val messageView: TextView =
            LayoutInflater.from(context).inflate(R.layout.message_dialog, frame.llUiContainer, false) as TextView

        private var listener: OnListener? = null

        init {
            frame.llUiContainer.addView(messageView)
            setContentView(frame.root)
            setOnClickListener(R.id.tv_ui_confirm, R.id.tv_ui_cancel)
        }

        fun setTitle(text: CharSequence?): Builder = apply { frame.tvUiTitle.text = text }

        fun setMessage(text: CharSequence?): Builder = apply { messageView.text = text }

        fun setConfirm(text: CharSequence?): Builder = apply { frame.tvUiConfirm.text = text }

        fun setCancel(text: CharSequence?): Builder = apply {
            frame.tvUiCancel.text = text
            // An empty or null cancel text also hides the vUiLine view, which leaves only the
            // confirm button.
            frame.vUiLine.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

        fun setListener(listener: OnListener?): Builder = apply { this.listener = listener }

        override fun onClick(view: View) {
            // The dialog is dismissed before the listener runs, for either button.
            dismiss()
            when (view.id) {
                R.id.tv_ui_confirm -> listener?.onConfirm(dialog)
                R.id.tv_ui_cancel -> listener?.onCancel(dialog)
            }
        }
    }

    interface OnListener {

        /** 点击确定时回调 */
        fun onConfirm(dialog: BaseDialog?)

        /** 点击取消时回调 */
        fun onCancel(dialog: BaseDialog?)
    }
}
