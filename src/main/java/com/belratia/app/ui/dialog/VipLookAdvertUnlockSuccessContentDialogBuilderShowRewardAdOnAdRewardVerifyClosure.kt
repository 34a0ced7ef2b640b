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
        // Both ids must be set before this runs, or the !! throws.
        builder.mAppViewModel.lookAdvertUnlock(builder.playletId!!, builder.playletEpisodeId!!).observeForever { result ->
            builder.isUnlockPending = false
            builder.isAdRewardVerifyComplete = result.isSuccess
            result.exceptionOrNull()?.let { Toaster.show(it.message) }
            // Null on failure or when the result has no ids.
            builder.unlockEpisodeIds = result.getOrNull()?.unlockEpisodeIds?.toMutableList()
            // Runs last so the close handler sees the final flags and ids.
            builder.onUnlockClose?.invoke()
        }
    }
}
