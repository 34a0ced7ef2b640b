package com.belratia.app

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.belratia.app.ui.activity.splash.SplashActivity
import com.belratia.server.BackendServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import android.os.Looper
import java.time.Duration

/**
 * Starts the app under Robolectric, its host: the backend stand-in on a free local port, then the launcher
 * activity (or, like `am start`, the activity class in -Dactivity=...), following the activities it starts
 * and printing what each screen shows. Run: mvn test -Dtest=AppHost
 */
@RunWith(RobolectricTestRunner::class)
class AppHost {

    @Test
    fun run() {
        val server = BackendServer().start()
        // Set before any activity starts, so the app's first request already goes to the local
        // server.
        System.setProperty("belratia.api.url", server.url)
        try {
            @Suppress("UNCHECKED_CAST")
            var next: Class<out Activity>? = Class.forName(System.getProperty("activity", SplashActivity::class.java.name)) as Class<out Activity>
            var intent: android.content.Intent? = null
            var screens = 0
            // Capped at ten screens, so activities that start each other cannot loop forever.
            while (next != null && screens++ < 10) {
                // From the second screen on, the started intent is passed in with its extras.
                val controller = if (intent == null) Robolectric.buildActivity(next) else Robolectric.buildActivity(next, intent)
                val activity = controller.setup().get()
                settle()
                println("== ${activity.javaClass.simpleName}${if (activity.isFinishing) " (finished)" else ""}")
                print(activity.window.decorView, "  ")
                ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach {
                    println("  [dialog]")
                    print(it.window!!.decorView, "    ")
                }
                intent = shadowOf(activity.application).nextStartedActivity
                @Suppress("UNCHECKED_CAST")
                next = intent?.component?.className?.let { Class.forName(it) as Class<out Activity> }
            }
        } finally {
            // Stopped even when an activity throws.
            server.stop()
        }
    }

    /** Lets the main looper run while the app waits for the server. */
    private fun settle() {
        // Advances the looper clock by 10 s in all while sleeping 1 s of real time for the server
        // threads.
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            Thread.sleep(50)
        }
    }

    private fun print(view: View, indent: String) {
        // Hidden views and their whole subtree are skipped.
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) println(indent + view.text.toString().replace("\n", " "))
        if (view is ViewGroup) (0 until view.childCount).forEach { print(view.getChildAt(it), indent) }
    }
}
