package com.belratia.app.ui.activity.splash

import com.belratia.app.AppTestCase
import com.belratia.app.R
import com.belratia.app.manager.UserManager
import com.belratia.app.ui.activity.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class SplashActivityTest : AppTestCase() {

    @Test
    fun firstRunConsentLoadsAdvertConfigAndOpensHome() {
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)

        dialog.findViewById<android.view.View>(R.id.tv_ui_confirm).performClick()
        waitUntil { activity.isFinishing }

        assertTrue(UserManager.agreementStatus)
        assertEquals("901121365", UserManager.advertConfig?.advertSpaceConfig?.videoMotivateSpace?.advertId)
        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
