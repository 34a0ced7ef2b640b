/*
 * Robolectric tests of VipExclusiveContentDialog shown over HomeActivity: the countdown that
 * starts the reward ad, the manual ad button, the unlock on the test server, VIP-only mode and the
 * VIP-center button. Each test builds the dialog through dialog(), whose listener copies the
 * unlocked ids into the unlocked field, and reads the latest dialog's views through ShadowDialog.
 * Tests that play an ad first call loadConfig so the advert config holding the reward slot is in
 * UserManager. Time moves only when idle advances the main looper.
 */
package com.belratia.app.ui.dialog

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.belratia.app.AppTestCase
import com.belratia.app.R
import com.belratia.app.manager.UserManager
import com.belratia.app.ui.activity.HomeActivity
import com.belratia.app.ui.activity.VipCenterActivity
import com.belratia.app.viewmodel.app.AppViewModel
import com.hjq.base.BaseDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

class VipExclusiveContentDialogTest : AppTestCase() {

    /**
     * Built on first use; JUnit makes a new test instance per method, so each test gets its own
     * Home.
     */
    private val home by lazy { Robolectric.buildActivity(HomeActivity::class.java).setup().get() }
    /**
     * Stays null until onAdVideoComplete runs, which is how the tests tell whether ids were
     * reported.
     */
    private var unlocked: List<String>? = null
    private fun dialog() = VipExclusiveContentDialog.Builder(home).setOnAdListener(object : VipExclusiveContentDialog.OnAdListener {
        override fun onAdVideoComplete(dialog: BaseDialog?, providerType: String, unlockEpisodeIds: List<String>?) { unlocked = unlockEpisodeIds }
        override fun onAdVideoCompleteDismissDialog(dialog: BaseDialog?, isForcedPlay: Boolean) {}
    })
    private fun view(id: Int) = ShadowDialog.getLatestDialog().findViewById<View>(id)
    private fun text(id: Int) = (view(id) as TextView).text.toString()
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    /**
     * Observes the app view model's advert config forever, stores its success value (getOrNull
     * gives null on failure) and waits until one has arrived.
     */
    private fun loadConfig() = AppViewModel.getAppViewModel().getAdvertConfig().observeForever { UserManager.advertConfig = it.getOrNull() }.also { waitUntil { UserManager.advertConfig != null } }

    /** With the reward slot on, a 3-second countdown starts the reward ad; the reward unlocks the episodes on the server and the listener gets their ids. */
    @Test
    fun countdownStartsRewardAdThatUnlocksEpisodes() {
        loadConfig()
        // Start id "7001" with a count of 2 yields the ids 7001 and 7002 asserted at the end.
        val builder = dialog().setData("7", "7001", 2).apply { show() }
        // idle(0) runs the tasks already due, so the texts are set before they are read.
        idle(0)
        assertEquals("看广告解锁两集", text(R.id.tv_look_ad_unlock))
        assertEquals("3秒后自动播放广告", text(R.id.tv_auto_look_ad_tip))
        idle(2000)
        assertEquals("1秒后自动播放广告", text(R.id.tv_auto_look_ad_tip))

        // 2000 + 1500 ms passes the 3 s mark, so the ad starts; the reward ad in this build
        // verifies as soon as it is shown.
        idle(1500)
        waitUntil { builder.isAdRewardVerifyComplete }
        // Covers the one-second delay before the reward ad reports close, after which the dialog
        // is dismissed.
        idle(1000)
        assertTrue(!ShadowDialog.getLatestDialog().isShowing)
        assertEquals(setOf("7001", "7002"), server.unlockedEpisodeIds())
        assertEquals(listOf("7001", "7002"), unlocked)
    }

    /** An ad closed before the unlock answer waits for it; a failed unlock is shown and keeps the dialog open. */
    @Test
    fun adClosedBeforeUnlockAnswerWaitsAndFailureKeepsDialog() {
        loadConfig()
        dialog().setData("7", "7001", 2).show()
        // The button starts the ad at once, without waiting for the countdown.
        view(R.id.ll_look_ad_unlock).performClick()
        // Two seconds pass the ad's close, so the dismissal waited for below depends on the unlock
        // answer.
        idle(2000)
        waitUntil { !ShadowDialog.getLatestDialog().isShowing }
        assertEquals(listOf("7001", "7002"), unlocked)

        // "x" is not a valid episode id, so the server rejects the unlock with the toast below.
        dialog().setData("7", "x", 2).show()
        view(R.id.ll_look_ad_unlock).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "剧集参数错误" }
        idle(2000)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // unlocked still held the first round's ids, so null here means the listener was called
        // again with null ids.
        assertNull(unlocked)
    }

    /** No ids: toast and no dialog; VIP-only mode hides the ad option, asks for VIP and never plays the ad. */
    @Test
    fun refusesWithoutIdsAndVipOnlyModeOffersNoAd() {
        // Without setData there are no ids, so the dialog refuses to show.
        dialog().show()
        assertEquals("当前视频数据异常, 请稍后再试", ShadowToast.getTextOfLatestToast())
        assertNull(ShadowDialog.getLatestDialog())

        loadConfig()
        // The fourth argument true turns on VIP-only mode; a count of 3 reads 三集.
        dialog().setData("7", "7001", 3, true).show()
        assertEquals("看广告解锁三集", text(R.id.tv_look_ad_unlock))
        assertEquals("请开通会员解锁", text(R.id.tv_vip_exclusive_content_tip))
        assertEquals(View.GONE, view(R.id.ll_look_ad_unlock).visibility)
        // 3.5 s is past the countdown, yet nothing unlocks, since the ad never plays.
        idle(3500)
        assertNull(unlocked)
    }

    /** 开通会员 opens VipCenterActivity with paySuccessClose; a second click within 1 s is dropped, one after it goes through. */
    @Test
    fun joinVipOpensVipCenterOncePerSecond() {
        dialog().setData("7", "7001", 2).show()
        val join = view(R.id.iv_join_vip_unlock)
        join.performClick()
        // The second click comes within the same second and is dropped.
        join.performClick()
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(VipCenterActivity::class.java.name, intent.component?.className)
        assertTrue(intent.getBooleanExtra("paySuccessClose", false))
        assertNull(shadowOf(home).nextStartedActivity)
        // After 1 s of looper time, the button accepts clicks again.
        idle(1000)
        join.performClick()
        assertEquals(VipCenterActivity::class.java.name, shadowOf(home).nextStartedActivity.component?.className)
    }
}
