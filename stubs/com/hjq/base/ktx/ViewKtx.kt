// Stand-in for the project's small helpers under com.hjq.base.ktx: dp conversion, inflaters, intents, debounced clicks.
package com.hjq.base.ktx

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

val Int.dp: Int
    @JvmName("dpToPx") get() = getDp(this)

fun getDp(value: Int): Int = (value * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

fun asInflate(parent: ViewGroup): LayoutInflater = LayoutInflater.from(parent.context)

object ViewUtils {
    fun asInflate(parent: ViewGroup): LayoutInflater = com.hjq.base.ktx.asInflate(parent)
}

fun Context.createIntent(context: Context, clazz: Class<out Activity>): Intent {
    val intent = Intent(context, clazz)
    if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    return intent
}

fun View.setFixOnClickListener(block: (View) -> Unit) {
    var last: Long? = null
    setOnClickListener {
        val now = SystemClock.uptimeMillis()
        val previous = last
        if (previous == null || now - previous >= 500) {
            last = now
            block(it)
        }
    }
}
