/*
 * Robolectric tests of VipLookAdvertUnlockSuccessContentDialog. The continue button plays the CSJ
 * reward ad and unlocks the next episodes on the test server, a failed unlock reports null ids,
 * and back or continue-watching dismisses with forced play. Every show() builds a new HomeActivity
 * and dialog with the same data and a listener that appends to events, so the order of callbacks
 * is asserted as one list. The ad tests load the advert config first, since the reward slot comes
 * from it.
 */
package com.belratia.app.ui.dialog

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.belratia.app.AppTestCase
import com.belratia.app.R
import com.belratia.app.manager.UserManager
import com.belratia.app.ui.activity.HomeActivity
import com.belratia.app.viewmodel.app.AppViewModel
import com.hjq.base.BaseDialog
import com.zalbetia.togetherad.core.TogetherAd
import com.zalbetia.togetherad.csj.TogetherAdCsj
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

class VipLookAdvertUnlockSuccessContentDialogTest : AppTestCase() {

    /**
     * Holds id lists from onAdVideoComplete and "forced=flag/count" strings from the dismiss
     * callback, in call order.
     */
    private val events = mutableListOf<Any?>()
    /**
     * Returns the builder, so a test can read or change its fields after the dialog is up.
     */
    private fun show() = VipLookAdvertUnlockSuccessContentDialog.Builder(Robolectric.buildActivity(HomeActivity::class.java).setup().get())
        .setData("7", "7003", 2, 1).setOnAdListener(object : VipLookAdvertUnlockSuccessContentDialog.OnAdListener {
            override fun onAdVideoComplete(dialog: BaseDialog?, providerType: String, unlockEpisodeIds: MutableList<String>?) { events += unlockEpisodeIds }
            override fun onAdVideoCompleteDismissDialog(dialog: BaseDialog?, isForcedPlay: Boolean, curLookMotivateAdCount: Int) { events += "forced=$isForcedPlay/$curLookMotivateAdCount" }
        }).apply { show() }
    private fun view(id: Int) = ShadowDialog.getLatestDialog().findViewById<View>(id)

    /** App start sets TogetherAd up (CSJ only, no switching, 8 s, slot ids); continue plays the reward ad on the server's slot, unlocks on the server and hands the ids over. */
    @Test
    fun continueWatchesRewardAdOnConfiguredSlotAndUnlocks() {
        // A ratio of 1 for csj and 0 for the rest sends every request to CSJ.
        assertEquals(linkedMapOf("mg" to 0, "gdt" to 0, "csj" to 1, "ks" to 0, "baidu" to 0), TogetherAd.publicProviderRatio)
        assertFalse(TogetherAd.failedSwitchEnable)
        assertEquals(8000L, TogetherAd.maxFetchDelay)
        assertEquals("901121365", TogetherAdCsj.idMapCsj["ad_reward"])
        AppViewModel.getAppViewModel().getAdvertConfig().observeForever { UserManager.advertConfig = it.getOrNull() }
        waitUntil { UserManager.advertConfig != null }
        // Changes the slot in the loaded config, so the check below can show that playing reads
        // the slot from the current config and not the one set at start.
        UserManager.advertConfig!!.advertSpaceConfig!!.videoMotivateSpace!!.advertId = "945"

        val builder = show()
        assertEquals("看激励视频再解锁两集剧情", (view(R.id.tv_advert_unlock) as TextView).text.toString())
        view(R.id.iv_continue_look_ad_unlock).performClick()
        // unlockEpisodeIds fills only after the server's unlock answer.
        waitUntil { builder.unlockEpisodeIds?.isNotEmpty() == true }
        // Covers the reward ad's close, which comes a second after show.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertEquals("945", TogetherAdCsj.idMapCsj["ad_reward"])
        assertEquals(setOf("7003", "7004"), server.unlockedEpisodeIds())
        // The ids come first, then the dismiss callback with forced false.
        assertEquals(listOf(listOf("7003", "7004"), "forced=false/1"), events)
    }

    /** An ad closed before the unlock answer waits for it; a failed unlock is shown and not reported as complete. */
    @Test
    fun adClosedBeforeUnlockAnswerWaitsAndFailureIsNotComplete() {
        AppViewModel.getAppViewModel().getAdvertConfig().observeForever { UserManager.advertConfig = it.getOrNull() }
        waitUntil { UserManager.advertConfig != null }
        show()
        view(R.id.iv_continue_look_ad_unlock).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000))
        waitUntil { !ShadowDialog.getLatestDialog().isShowing }
        assertEquals(listOf(listOf("7003", "7004"), "forced=false/1"), events)

        events.clear()
        // The id is changed after show but before the click, so the unlock request carries "x".
        show().playletEpisodeId = "x"
        view(R.id.iv_continue_look_ad_unlock).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "剧集参数错误" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000))
        // A single null entry: onAdVideoComplete got null ids, and no dismiss callback followed.
        assertEquals(listOf(null), events)
    }

    /** Back and 继续观看 both dismiss the dialog and report forced play. */
    @Test
    fun backOrContinueWatchingDismissesWithForcedPlay() {
        // The title bar's left view acts as back.
        show().getTitleBar()!!.leftView.performClick()
        show()
        view(R.id.iv_continue_look_video_ic).performClick()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(listOf("forced=true/1", "forced=true/1"), events)
    }
}
