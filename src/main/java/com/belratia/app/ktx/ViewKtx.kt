/*
 * Small View, EditText and TextView extensions: reading input text, deciding whether a touch falls
 * outside an input field, and turning a Spanned text's URL spans into spans that report clicks to
 * a listener.
 */
package com.belratia.app.ktx

import android.graphics.Rect
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.belratia.app.widget.textview.HyperLinkHelper

/** 输入框的文字，没有时为空串 */
fun EditText.getTextString(): String = text?.toString() ?: ""

/** 焦点在输入框上且点击落在输入框外时，需要隐藏软键盘 */
fun View?.isShouldHideInput(event: MotionEvent): Boolean {
    // Works on a nullable receiver; anything that is not an EditText, null included, never asks
    // for the keyboard to hide.
    if (this !is EditText) return false
    val rect = Rect()
    getGlobalVisibleRect(rect)
    // Compares raw screen coordinates with the field's on-screen visible rectangle, so a touch
    // inside the field keeps the keyboard.
    return !rect.contains(event.rawX.toInt(), event.rawY.toInt())
}

/** 设置带链接的文字，链接点击交给 listener */
fun TextView.setUrlLinkText(text: Spanned, listener: HyperLinkHelper.UrlLinkSpan.OnClickListener) {
    val builder = SpannableStringBuilder(text)
    // Each URLSpan is replaced by a UrlLinkSpan over the same start and end, keeping the link
    // target and sending clicks to listener.
    builder.getSpans(0, builder.length, URLSpan::class.java).forEach {
        val start = builder.getSpanStart(it)
        val end = builder.getSpanEnd(it)
        builder.removeSpan(it)
        builder.setSpan(HyperLinkHelper.UrlLinkSpan(it.url, listener), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    this.text = builder
    // Without LinkMovementMethod the TextView would not send taps to the click spans.
    movementMethod = LinkMovementMethod.getInstance()
}
