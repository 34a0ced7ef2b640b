// Stand-in for TogetherAd core's log helpers.
package com.zalbetia.togetherad.core.utils

import android.util.Log
import com.zalbetia.togetherad.core.TogetherAd

fun logi(msg: String, tag: String = "TogetherAd") {
    if (TogetherAd.printLogEnable) Log.i(tag, msg)
}

fun loge(msg: String, tag: String = "TogetherAd") {
    Log.e(tag, msg)
}
