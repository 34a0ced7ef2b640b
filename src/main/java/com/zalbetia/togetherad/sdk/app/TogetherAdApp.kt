/*
 * Application class whose onCreate sets up ads: it configures the CSJ provider (debug flag, an
 * init callback that only logs, app id and channel, and a map from ad location keys to CSJ slot
 * ids), then sets global TogetherAd options. The CSJ setup runs before the global provider ratios
 * are assigned.
 */
package com.zalbetia.togetherad.sdk.app

import com.blankj.utilcode.util.LogUtils
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.zalbetia.togetherad.core.TogetherAd
import com.zalbetia.togetherad.csj.TogetherAdCsj

open class TogetherAdApp: ActLifecycleAppBase() {
    private fun initTogetherAd() {
        // CSJ
        TogetherAdCsj.apply {
            debug = false
            // One anonymous object implements both TTAdSdk callback interfaces, so failure or
            // success is only logged.
            initCallback = object : TTAdSdk.InitCallback, TTAdSdk.Callback {
                override fun fail(code: Int, msg: String?) { LogUtils.d("$initCallback : fail $code, $msg") }

                override fun success() { LogUtils.d("$initCallback : success") }
            }
            init(this@TogetherAdApp, AdProviderType.CSJ.type, "YOUR_CSJ_APP_ID", "DemoApp_Android_dev")
            // Several keys share one slot id, e.g. ad_native_simple and ad_native_recyclerview
            // both map to 901121737.
            idMapCsj = mutableMapOf(
                "ad_splash" to "888844756",
                "ad_native_express_simple" to "901121134",
                "ad_native_express_recyclerview" to "955469910",
                "ad_native_simple" to "901121737",
                "ad_native_recyclerview" to "901121737",
                "ad_banner" to "955468417",
                "ad_inter" to "955469912",
                "ad_reward" to "901121365",
                "ad_full_video" to "955469912",
                "ad_splash_and_native" to "901121737",
                "ad_hybrid_express" to "901121134",
                "ad_hybrid_vertical_premovie" to "901121073"
            )
        }

        // 通用配置：csj 为1，剩下都是0
        TogetherAd.apply {
            // A linked map keeps insertion order; with CSJ at 1 and every other provider at 0, CSJ
            // is the only provider given a nonzero ratio.
            publicProviderRatio = linkedMapOf(
                AdProviderType.MG.type to 0,
                AdProviderType.GDT.type to 0,
                AdProviderType.CSJ.type to 1,
                AdProviderType.KS.type to 0,
                AdProviderType.BAIDU.type to 0
            )
            printLogEnable = false
            failedSwitchEnable = false
            maxFetchDelay = 8000
        }
    }

    override fun onCreate() {
        // The superclass onCreate runs before the ad setup.
        super.onCreate()

        // 初始化 AD
        initTogetherAd()
    }
}
