// Stand-in for TogetherAd core's splash helper: provider choice, switching on failure, fetch timeout.
package com.zalbetia.togetherad.core.helper

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import com.zalbetia.togetherad.core.AdRound
import com.zalbetia.togetherad.core.TogetherAd
import com.zalbetia.togetherad.core.listener.SplashListener

object AdHelperSplash {
    fun show(activity: Activity, alias: String, container: ViewGroup, listener: SplashListener) {
        val handler = Handler(Looper.getMainLooper())
        var over = false // all failed or timed out: later answers are ignored
        val end: (String?) -> Unit = { msg ->
            if (!over) {
                over = true
                handler.removeCallbacksAndMessages(null)
                listener.onAdFailedAll(msg)
            }
        }
        lateinit var round: AdRound
        val relay = object : SplashListener {
            override fun onAdStartRequest(providerType: String) { if (!over) listener.onAdStartRequest(providerType) }
            override fun onAdLoaded(providerType: String) {
                if (over) return
                handler.removeCallbacksAndMessages(null)
                listener.onAdLoaded(providerType)
            }
            override fun onAdClicked(providerType: String) { if (!over) listener.onAdClicked(providerType) }
            override fun onAdExposure(providerType: String) { if (!over) listener.onAdExposure(providerType) }
            override fun onAdDismissed(providerType: String) { if (!over) listener.onAdDismissed(providerType) }
            override fun onAdFailed(providerType: String, failedMsg: String?) {
                if (over) return
                listener.onAdFailed(providerType, failedMsg)
                round.failed(failedMsg)
            }
            override fun onAdFailedAll(failedMsg: String?) = end(failedMsg)
        }
        round = AdRound({ provider, type ->
            relay.onAdStartRequest(type)
            provider.showSplash(activity, type, alias, container, relay)
        }, end)
        handler.post { round.start() }
        handler.postDelayed({ end("timeout") }, TogetherAd.maxFetchDelay)
    }
}
