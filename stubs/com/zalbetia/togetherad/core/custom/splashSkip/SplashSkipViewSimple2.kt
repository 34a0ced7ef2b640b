// Stand-in for TogetherAd core's "跳过" splash skip button (layout_splash_skip_view_simple2).
package com.zalbetia.togetherad.core.custom.splashSkip

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.zalbetia.togetherad.core.databinding.LayoutSplashSkipViewSimple2Binding

class SplashSkipViewSimple2 : BaseSplashSkipView() {
    override fun onCreateSkipView(context: Context): View =
        LayoutSplashSkipViewSimple2Binding.inflate(LayoutInflater.from(context)).root
}
