// Stand-in for TogetherAd's CSJ (Pangle) module: slot ids by alias, SDK init, provider registration.
package com.zalbetia.togetherad.csj

import android.content.Context
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.zalbetia.togetherad.core.TogetherAd
import com.zalbetia.togetherad.core.utils.loge
import com.zalbetia.togetherad.core.utils.logi
import com.zalbetia.togetherad.csj.provider.CsjProvider

object TogetherAdCsj {
    var debug: Boolean = false
    var initCallback: TTAdSdk.InitCallback? = null
    /** Ad alias (e.g. "ad_reward") → CSJ slot id. */
    var idMapCsj: MutableMap<String, String> = mutableMapOf()

    /** Registers the CSJ provider under [adProviderType] and (re)initialises the SDK with [csjAppId]. */
    fun init(context: Context, adProviderType: String, csjAppId: String, appName: String) {
        TogetherAd.providers[adProviderType] = CsjProvider()
        TTAdSdk.init(context.applicationContext ?: context, csjAppId, object : TTAdSdk.InitCallback {
            override fun success() {
                if (debug) logi("CSJ init success: $appName ($csjAppId)")
                initCallback?.success()
            }

            override fun fail(code: Int, msg: String?) {
                loge("CSJ init failed: $code, $msg")
                initCallback?.fail(code, msg)
            }
        })
    }
}
