/*
 * Robolectric tests that drive SplashActivity through its launch paths: first-run consent and
 * refusal, a later run with consent already stored, the debug badge, and a warm start that brings
 * up SplashHotActivity. Each test builds activities with setup() and acts on the privacy dialog it
 * finds through ShadowDialog. It uses AppTestCase's waitUntil to wait for the activity to finish,
 * then reads which intent it started. Consent lives in UserManager.agreementStatus and the "user"
 * preferences, so a test that needs the dialog skipped sets consent before building the activity.
 */
package com.belratia.app.ui.activity.splash

import android.content.pm.ApplicationInfo
import android.os.Looper
import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory
import com.belratia.app.AppTestCase
import com.belratia.app.R
import com.belratia.app.manager.UserManager
import com.belratia.app.ui.activity.HomeActivity
import com.hjq.widget.view.SlantedTextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

class SplashActivityTest : AppTestCase() {

    @Test
    fun firstRunConsentLoadsAdvertConfigAndOpensHome() {
        // setup() takes the activity through create, start and resume, so with no consent stored
        // the privacy dialog is already on screen here.
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)

        // Clicking confirm starts the consent path: the activity stores consent, loads the advert
        // config and finishes, which waitUntil waits for.
        dialog.findViewById<android.view.View>(R.id.tv_ui_confirm).performClick()
        waitUntil { activity.isFinishing }

        assertTrue(UserManager.agreementStatus)
        // The reward slot id comes from the advert config fetched after consent; app start
        // registers the same id as the CSJ reward slot.
        assertEquals("901121365", UserManager.advertConfig?.advertSpaceConfig?.videoMotivateSpace?.advertId)
        // nextStartedActivity pops the newest intent off the shadow's queue.
        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    /** The launch animation ending after the privacy dialog is up does not start the splash flow again. */
    @Test
    fun launchAnimationEndDoesNotRepeatTheFlow() {
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        activity.findViewById<LottieAnimationView>(R.id.lav_splash_lottie).run {
            // The composition runs frames 0 to 6 at 60 fps, about 100 ms with no layers, so it
            // ends well inside the 500 ms idled below.
            setComposition(LottieCompositionFactory.fromJsonStringSync("""{"v":"5.5.2","fr":60,"ip":0,"op":6,"w":1,"h":1,"layers":[]}""", null).value!!)
            playAnimation()
            drawable.setVisible(true, false) // Robolectric's window stays GONE; on a device it is shown and plays
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // If the end of the animation restarted the flow, a second privacy dialog would be shown
        // and this count would be 2.
        assertEquals(1, ShadowDialog.getShownDialogs().size)
    }

    /** 不同意 stores the refusal and closes every open activity. */
    @Test
    fun firstRunRefusalStoresItAndClosesAllActivities() {
        // Home is built first so that closing every activity can be checked on one that is not the
        // splash.
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_ui_cancel).performClick()

        // The key must hold false rather than be absent: assertEquals(false, null) fails, so a
        // refusal that wrote nothing would not pass.
        assertEquals(false, splash.getSharedPreferences("user", 0).all["agreement_status"])
        assertTrue(splash.isFinishing && home.isFinishing)
        assertNull(shadowOf(splash).nextStartedActivity)
    }

    /** With consent stored: no dialog, the splash ad gets no fill, then Home opens on the short-video page. */
    @Test
    fun laterRunRequestsSplashAdThenOpensHomeShortVideos() {
        // With consent set before the build, the dialog is skipped and the splash ad is requested
        // at once.
        UserManager.agreementStatus = true
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertNull(ShadowDialog.getLatestDialog())
        waitUntil { splash.isFinishing }

        // Home is built from the very intent the splash started, so it gets the extras that select
        // the short-video page.
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        assertNotNull(home.findViewById<View>(R.id.cl_home_root))
        // That intent was popped by the build above, so null here shows the splash started only
        // one activity.
        assertNull(shadowOf(splash).nextStartedActivity)
    }

    /** iv_splash_debug shows "DEBUG" in a debuggable build and is invisible otherwise. */
    @Test
    fun debugBadgeOnlyInDebuggableBuild() {
        // Each call builds a new SplashActivity, so the second build reads the flag changed below.
        val badge = { Robolectric.buildActivity(SplashActivity::class.java).setup().get().findViewById<SlantedTextView>(R.id.iv_splash_debug) }
        assertEquals(View.INVISIBLE, badge().visibility)
        // Changes the flags on the shared application info, which every later build in this test
        // sees.
        RuntimeEnvironment.getApplication().applicationInfo.flags += ApplicationInfo.FLAG_DEBUGGABLE
        val debug = badge()
        assertEquals("DEBUG", debug.text.toString())
        assertEquals(View.VISIBLE, debug.visibility)
    }

    /** Back from the background an app activity opens SplashHotActivity (a returning splash does not), which shows the splash ad and closes without Home. */
    @Test
    fun warmStartShowsHotSplashThatClosesItself() {
        // pause().stop() sends Home to the background; stopping alone starts nothing, as the next
        // line checks.
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().pause().stop()
        assertNull(shadowOf(home.get()).nextStartedActivity)
        // restart() brings Home back to the foreground, which is when it launches the hot splash.
        val hotIntent = shadowOf(home.restart().get()).nextStartedActivity
        assertEquals(SplashHotActivity::class.java.name, hotIntent.component?.className)
        home.stop()
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        // Home's queue was emptied at the restart, so null shows a returning SplashActivity causes
        // no second hot splash.
        assertNull(shadowOf(home.get()).nextStartedActivity)

        val hot = Robolectric.buildActivity(SplashHotActivity::class.java, hotIntent).setup().get()
        waitUntil { hot.isFinishing }
        // The hot splash finishes by itself after the ad attempt and starts no Home.
        assertNull(shadowOf(hot).nextStartedActivity)
    }
}
