/*
 * Listens to a reward ad shown from VipExclusiveContentDialog's Builder and turns a verified
 * reward into an episode unlock. Most callbacks only log, and onAdFailed also shows a network
 * toast. Once the reward is verified, an unlock request runs while the ad may still be open.
 * onAdClose holds back its listener call until the result arrives, and the observer then runs it
 * again.
 */
package com.belratia.app.ui.dialog

import androidx.lifecycle.lifecycleScope
import com.hjq.toast.Toaster
import com.zalbetia.togetherad.core.listener.RewardListener
import com.zalbetia.togetherad.core.utils.loge
import com.zalbetia.togetherad.core.utils.logi
import kotlinx.coroutines.launch

class VipExclusiveContentDialogBuilderShowRewardAdClosure(private val builder: VipExclusiveContentDialog.Builder) : RewardListener {
    // 激励验证后等待解锁结果；广告先关闭时记下平台，结果返回后再回调
    private var isUnlockPending = false
    private var closedProviderType: String? = null

    override fun onAdStartRequest(providerType: String) {
        logi("onAdStartRequest: $providerType", VipExclusiveContentDialogBuilderShowRewardAdClosure::class.java.name)
    }

    override fun onAdLoaded(providerType: String) {
        logi("onAdLoaded: $providerType", VipExclusiveContentDialogBuilderShowRewardAdClosure::class.java.name)
    }

    override fun onAdShow(providerType: String) {
        logi("onAdShow: $providerType", VipExclusiveContentDialogBuilderShowRewardAdClosure::class.java.name)
    }

    override fun onAdClose(providerType: String) {
        logi("onAdClose: $providerType", VipExclusiveContentDialogBuilderShowRewardAdClosure::class.java.name)
        closedProviderType = providerType
        // While the unlock request is pending, close only records the provider, and the observer
        // calls onAdClose again once the result is in, so the listener gets that result's
        // unlockEpisodeIds.
        if (isUnlockPending) return
        builder.onAdListener?.onAdVideoComplete(builder.dialog, providerType, builder.unlockEpisodeIds)
        // The dialog is dismissed only when the unlock succeeded; on failure it stays open after
        // the listener is told the video ended.
        if (builder.isAdRewardVerifyComplete) {
            builder.dismiss()
        }
    }

    override fun onAdExpose(providerType: String) {
        logi("onAdExpose: $providerType", VipExclusiveContentDialogBuilderShowRewardAdClosure::class.java.name)
    }

    override fun onAdClicked(providerType: String) {
        logi("onAdClicked: $providerType", VipExclusiveContentDialogBuilderShowRewardAdClosure::class.java.name)
    }

    override fun onAdFailed(providerType: String, failedMsg: String?) {
        loge("onAdFailed: $providerType: $failedMsg", VipExclusiveContentDialogBuilderShowRewardAdClosure::class.java.simpleName)
        Toaster.show("当前网络不佳, 请稍后再试")
    }

    override fun onAdFailedAll(failedMsg: String?) {
        loge("onAdFailedAll", VipExclusiveContentDialogBuilderShowRewardAdClosure::class.java.simpleName)
    }

    override fun onAdRewardVerify(providerType: String) {
        logi("onAdRewardVerify，$providerType", VipExclusiveContentDialogBuilderShowRewardAdClosure::class.java.name)
        isUnlockPending = true
        builder.dialog?.lifecycleScope?.launch {
            // observeForever is not bound to a lifecycle, so the result is handled even if the
            // dialog has stopped.
            builder.mAppViewModel.lookAdvertUnlock(builder.playletId!!, builder.playletEpisodeId!!).observeForever { response ->
                isUnlockPending = false
                // Whether the response succeeded decides if a later close dismisses the dialog. On
                // failure its message is shown as a toast and unlockEpisodeIds becomes null.
                builder.isAdRewardVerifyComplete = response.isSuccess
                response.exceptionOrNull()?.let { Toaster.show(it.message) }
                builder.unlockEpisodeIds = response.getOrNull()?.unlockEpisodeIds?.toMutableList()
                // This is non-null only if the ad closed while waiting; otherwise onAdClose runs
                // later on its own.
                closedProviderType?.let { onAdClose(it) }
            }
        }
    }

    override fun onAdVideoCached(providerType: String) {
        logi("onAdVideoCached: $providerType", VipExclusiveContentDialogBuilderShowRewardAdClosure::class.java.name)
    }

    override fun onAdVideoComplete(providerType: String) {
        logi("onAdVideoComplete: $providerType", VipExclusiveContentDialogBuilderShowRewardAdClosure::class.java.name)
    }

}
