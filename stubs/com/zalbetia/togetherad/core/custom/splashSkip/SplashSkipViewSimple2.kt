// Stand-in for TogetherAd core's "跳过 N" splash skip button (layout_splash_skip_view_simple2).
package com.zalbetia.togetherad.core.custom.splashSkip

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.zalbetia.togetherad.core.databinding.LayoutSplashSkipViewSimple2Binding

class SplashSkipViewSimple2 : BaseSplashSkipView() {
    private var binding: LayoutSplashSkipViewSimple2Binding? = null

    override fun onCreateSkipView(context: Context): View =
        LayoutSplashSkipViewSimple2Binding.inflate(LayoutInflater.from(context)).also { binding = it }.root

    override fun handleTime(second: Int) {
        binding?.time?.text = "跳过 $second"
    }
}
