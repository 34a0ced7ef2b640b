// Stand-in for TogetherAd core's custom splash skip button base.
package com.zalbetia.togetherad.core.custom.splashSkip

import android.content.Context
import android.view.View

abstract class BaseSplashSkipView {
    abstract fun onCreateSkipView(context: Context): View
}
