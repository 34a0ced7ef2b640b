/*
 * Hides the soft keyboard for an Activity. It uses the focused view's window token and falls back
 * to the decor view when nothing has focus.
 */
package com.belratia.app.ktx

import android.app.Activity
import android.view.inputmethod.InputMethodManager

object ActivityUtils {

    /** 隐藏当前焦点的软键盘 */
    fun hideKeyboard(activity: Activity) {
        val view = activity.currentFocus ?: activity.window.decorView
        activity.getSystemService(InputMethodManager::class.java)?.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
