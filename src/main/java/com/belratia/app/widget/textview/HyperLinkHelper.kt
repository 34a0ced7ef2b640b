/*
 * Clickable span that passes its URL and the tapped view to a listener instead of opening the
 * link, so the caller decides what a tap does.
 */
package com.belratia.app.widget.textview

import android.text.style.ClickableSpan
import android.view.View

/**
 *    desc   : 文字链接
 */
object HyperLinkHelper {

    /** 点击时把链接交给监听的 Span */
    class UrlLinkSpan(private val url: String, private val listener: OnClickListener) : ClickableSpan() {

        override fun onClick(widget: View) {
            listener.onUrlLinkClick(widget, url)
        }

        interface OnClickListener {
            fun onUrlLinkClick(widget: View, url: String)
        }
    }
}
