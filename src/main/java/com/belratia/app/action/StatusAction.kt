/*
 * Lets any screen that can hand back a StatusLayout switch it between loading, hidden, empty,
 * error and custom states. Each call fetches the layout again through getStatusLayout(). The
 * empty, error and resource-based variants all end in the Drawable/CharSequence showLayout, which
 * sets the status, icon, hint, retry text and listener in that order.
 */
package com.belratia.app.action

import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.belratia.app.R
import com.belratia.app.widget.StatusLayout

/**
 *    desc   : 状态布局意图
 */
interface StatusAction {

    /** 获取状态布局 */
    fun getStatusLayout(): StatusLayout

    /** 显示加载中 */
    fun showLoading(@RawRes id: Int = R.raw.loading) {
        val layout = getStatusLayout()
        layout.show(StatusLayout.STATUS_LOADING)
        layout.setAnimResource(id)
        // Clears the hint and the retry listener so text or a retry action left by an earlier
        // empty or error state neither shows nor fires while loading.
        layout.setHint("")
        layout.setOnRetryListener(null)
    }

    /** 显示加载完成 */
    fun showComplete() {
        val layout = getStatusLayout()
        // Hides only a layout that is showing, so calling this twice in a row is harmless.
        if (layout.isShow()) {
            layout.hide()
        }
    }

    /** 显示空提示 */
    fun showEmpty(listener: StatusLayout.OnRetryListener? = null) {
        showLayout(StatusLayout.STATUS_EMPTY, "暂无数据", android.R.drawable.ic_menu_info_details, null, listener)
    }

    /** 显示错误提示 */
    fun showError(listener: StatusLayout.OnRetryListener? = null) {
        showLayout(StatusLayout.STATUS_ERROR, "加载失败，请稍后重试", android.R.drawable.ic_dialog_alert, null, listener)
    }

    /** 显示自定义提示，textRes 为重试按钮的文字 */
    fun showLayout(status: Int, message: String, @DrawableRes iconRes: Int, @StringRes textRes: Int?, listener: StatusLayout.OnRetryListener?) {
        val context = getStatusLayout().context
        // Resolves the icon through ContextCompat; a null textRes gives null retry text rather
        // than a string lookup.
        showLayout(status, message, ContextCompat.getDrawable(context, iconRes), textRes?.let { context.getString(it) }, listener)
    }

    fun showLayout(status: Int, message: String, icon: Drawable?, text: CharSequence?, listener: StatusLayout.OnRetryListener?) {
        val layout = getStatusLayout()
        layout.show(status)
        layout.setIcon(icon)
        layout.setHint(message)
        layout.setRetryText(text)
        layout.setOnRetryListener(listener)
    }
}
