// Stand-in for TogetherAd core's reward-video listener.
package com.zalbetia.togetherad.core.listener

interface RewardListener {
    fun onAdStartRequest(providerType: String) {}
    fun onAdLoaded(providerType: String) {}
    fun onAdShow(providerType: String) {}
    fun onAdClose(providerType: String) {}
    fun onAdExpose(providerType: String) {}
    fun onAdClicked(providerType: String) {}
    fun onAdRewardVerify(providerType: String) {}
    fun onAdVideoCached(providerType: String) {}
    fun onAdVideoComplete(providerType: String) {}
    fun onAdFailed(providerType: String, failedMsg: String?) {}
    fun onAdFailedAll(failedMsg: String?) {}
}
