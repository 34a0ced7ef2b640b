// Stand-in for TogetherAd core's reward-video helper: chooses a provider and switches on failure.
package com.zalbetia.togetherad.core.helper

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.zalbetia.togetherad.core.AdRound
import com.zalbetia.togetherad.core.listener.RewardListener

object AdHelperRewardPro {
    fun show(activity: Activity, alias: String, listener: RewardListener) {
        lateinit var round: AdRound
        val relay = object : RewardListener by listener {
            override fun onAdFailed(providerType: String, failedMsg: String?) {
                listener.onAdFailed(providerType, failedMsg)
                round.failed(failedMsg)
            }
        }
        round = AdRound({ provider, type ->
            listener.onAdStartRequest(type)
            provider.showReward(activity, type, alias, relay)
        }, listener::onAdFailedAll)
        Handler(Looper.getMainLooper()).post { round.start() }
    }
}
