// Stand-in for TogetherAd core's screen helpers.
package com.zalbetia.togetherad.core.utils

import android.content.Context
import android.content.res.Resources

/** dp → px with the system density. */
fun Float.getDp(): Float = this * Resources.getSystem().displayMetrics.density

object ScreenUtil {
    fun getDisplayMetricsWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    fun getDisplayMetricsHeight(context: Context): Int = context.resources.displayMetrics.heightPixels
}
