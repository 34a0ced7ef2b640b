/*
 * Hot-start splash screen: requests the parent's splash ad and ignores back presses. When the jump
 * callback fires, it finishes itself instead of navigating onward.
 */
package com.belratia.app.ui.activity.splash

import android.os.Bundle
import com.blankj.utilcode.util.LogUtils

/**
 * 热启动开屏：展示开屏广告后关闭当前页面
 */
class SplashHotActivity : SplashActivity() {

    override fun initView() {
        // 无操作
    }

    override fun onBackPressed() {
        // 无操作
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogUtils.d("热启动开屏")
        customizeJumpBehavior = { actionHome(0) }
        requestSplashAd()
    }

    private fun actionHome(delayMillis: Long) {
        // The finish is posted on adContainer; if adContainer is null, nothing is posted and
        // finish never runs.
        adContainer?.postDelayed({
            finish()
        }, delayMillis)
    }
}
