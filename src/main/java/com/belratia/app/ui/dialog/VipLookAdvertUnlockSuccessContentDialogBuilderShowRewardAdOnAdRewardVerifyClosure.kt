package com.belratia.app.ui.dialog

import com.hjq.toast.Toaster
import kotlinx.coroutines.CoroutineScope

/**
 * Runs after the reward ad was verified: unlocks the episode and hands the
 * unlocked episode ids back to the builder (a failure is shown and leaves the
 * reward unverified), then runs the ad's close if it came first.
 */
internal class VipLookAdvertUnlockSuccessContentDialogBuilderShowRewardAdOnAdRewardVerifyClosure(
    private val builder: VipLookAdvertUnlockSuccessContentDialog.Builder
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val model = builder.mAppViewModel
        val playletId = builder.playletId!!
        val playletEpisodeId = builder.playletEpisodeId!!
        model.lookAdvertUnlock(playletId, playletEpisodeId).observeForever { result ->
            builder.isUnlockPending = false
            builder.isAdRewardVerifyComplete = result.isSuccess
            result.exceptionOrNull()?.let { Toaster.show(it.message) }
            val advertUnlockInfo = result.getOrNull()
            val unlockEpisodeIds = advertUnlockInfo?.unlockEpisodeIds
            builder.unlockEpisodeIds = unlockEpisodeIds?.toMutableList()
            builder.onUnlockClose?.invoke()
        }
    }
}
