/*
 * Shows one web page in a WebView. start() puts the trimmed URL into the intent, initData() loads
 * it, and the title bar takes each finished page's title. Back presses step through the WebView's
 * history before the screen closes.
 */
package com.belratia.app.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.webkit.WebView
import android.webkit.WebViewClient
import com.belratia.app.R
import com.belratia.app.app.AppActivity

/**
 *    desc   : 浏览器界面
 */
class BrowserActivity : AppActivity() {

    companion object {
        private const val INTENT_KEY_IN_URL = "url"

        fun start(context: Context, url: String) {
            // A blank or whitespace-only URL starts no screen.
            if (url.isBlank()) return
            val intent = Intent(context, BrowserActivity::class.java).putExtra(INTENT_KEY_IN_URL, url.trim())
            // A context that is not an Activity has no task to join, so NEW_TASK is needed for
            // startActivity to work from it.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    private val webView: WebView by lazy { findViewById(R.id.wv_browser_view) }

    override fun getLayoutId(): Int = R.layout.browser_activity

    override fun initView() {
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String?) {
                getTitleBar()?.title = view.title
            }
        }
    }

    override fun initData() {
        // With no URL extra the method returns early and the WebView stays empty.
        webView.loadUrl(intent.getStringExtra(INTENT_KEY_IN_URL) ?: return)
    }

    override fun onBackPressed() {
        if (webView.canGoBack()) webView.goBack() else super.onBackPressed()
    }

    override fun onDestroy() {
        webView.destroy()
        super.onDestroy()
    }
}
