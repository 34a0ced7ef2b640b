// Stand-in for TogetherAd core's settings object and provider registry (provider choice by weight).
package com.zalbetia.togetherad.core

import android.app.Activity
import android.view.ViewGroup
import com.zalbetia.togetherad.core.listener.RewardListener
import com.zalbetia.togetherad.core.listener.SplashListener
import kotlin.random.Random

object TogetherAd {
    /** Weight of each provider type; only registered providers with weight > 0 are chosen. */
    var publicProviderRatio: LinkedHashMap<String, Int> = linkedMapOf()
    var printLogEnable: Boolean = true
    /** After one provider fails, try another one before reporting onAdFailedAll. */
    var failedSwitchEnable: Boolean = true
    /** Splash only: ms to wait for an answer before onAdFailedAll("timeout"). */
    var maxFetchDelay: Long = 4000

    /** Provider modules register here under their provider type (e.g. TogetherAdCsj.init). */
    val providers: MutableMap<String, AdProvider> = mutableMapOf()
}

/** One ad platform. It reports failures through the listener's onAdFailed (the helpers then switch). */
abstract class AdProvider {
    abstract fun showSplash(activity: Activity, providerType: String, alias: String, container: ViewGroup, listener: SplashListener)
    abstract fun showReward(activity: Activity, providerType: String, alias: String, listener: RewardListener)
}

/** One request: picks providers by weighted random, each at most once; [request] starts one. */
internal class AdRound(
    private val request: (provider: AdProvider, providerType: String) -> Unit,
    private val failedAll: (String?) -> Unit,
) {
    private val tried = mutableSetOf<String>()

    fun start() = next("no provider")

    fun failed(msg: String?) = if (TogetherAd.failedSwitchEnable) next(msg) else failedAll(msg)

    private fun next(msg: String?) {
        val pool = TogetherAd.publicProviderRatio.filter { (type, weight) ->
            weight > 0 && type !in tried && TogetherAd.providers.containsKey(type)
        }
        if (pool.isEmpty()) return failedAll(msg)
        var ticket = Random.nextInt(pool.values.sum())
        val type = pool.keys.first { ticket -= pool.getValue(it); ticket < 0 }
        tried += type
        request(TogetherAd.providers.getValue(type), type)
    }
}
