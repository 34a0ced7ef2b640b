// Stand-in for TogetherAd's CSJ provider: alias → slot id through TogetherAdCsj.idMapCsj, ads from TTAdSdk.
package com.zalbetia.togetherad.csj.provider

import android.app.Activity
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.zalbetia.togetherad.core.AdProvider
import com.zalbetia.togetherad.core.custom.splashSkip.BaseSplashSkipView
import com.zalbetia.togetherad.core.listener.RewardListener
import com.zalbetia.togetherad.core.listener.SplashListener
import com.zalbetia.togetherad.csj.TogetherAdCsj

class CsjProvider : AdProvider() {
    /** Splash settings kept for the next splash request. */
    object Splash {
        internal var skipView: BaseSplashSkipView? = null
        internal var width = 0
        internal var height = 0

        fun setCustomSkipView(view: BaseSplashSkipView?) { skipView = view }

        fun setImageAcceptedSize(width: Int, height: Int) {
            this.width = width
            this.height = height
        }
    }

    private fun slotOf(alias: String) = TogetherAdCsj.idMapCsj[alias]?.takeIf { it.isNotBlank() }

    override fun showSplash(activity: Activity, providerType: String, alias: String, container: ViewGroup, listener: SplashListener) {
        val slotId = slotOf(alias) ?: return listener.onAdFailed(providerType, "no CSJ id for '$alias'")
        TTAdSdk.loadSplash(activity, slotId, Splash.width, Splash.height) { code, msg ->
            listener.onAdFailed(providerType, "$code, $msg")
        }
    }

    override fun showReward(activity: Activity, providerType: String, alias: String, listener: RewardListener) {
        val slotId = slotOf(alias) ?: return listener.onAdFailed(providerType, "no CSJ id for '$alias'")
        TTAdSdk.loadRewardVideo(activity, slotId, object : TTAdSdk.RewardLoadListener {
            override fun onError(code: Int, msg: String?) = listener.onAdFailed(providerType, "$code, $msg")

            override fun onLoaded(ad: TTAdSdk.RewardVideoAd) = listener.onAdLoaded(providerType)

            override fun onCached(ad: TTAdSdk.RewardVideoAd) {
                listener.onAdVideoCached(providerType)
                ad.show(activity, object : TTAdSdk.RewardInteractionListener {
                    override fun onError(code: Int, msg: String?) = listener.onAdFailed(providerType, "$code, $msg")
                    override fun onShow() {
                        listener.onAdShow(providerType)
                        listener.onAdExpose(providerType)
                    }
                    override fun onClick() = listener.onAdClicked(providerType)
                    override fun onRewardVerify(verified: Boolean) { if (verified) listener.onAdRewardVerify(providerType) }
                    override fun onVideoComplete() = listener.onAdVideoComplete(providerType)
                    override fun onClose() = listener.onAdClose(providerType)
                })
            }
        })
    }
}
