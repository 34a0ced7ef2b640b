package com.belratia.app

import android.os.Looper
import com.belratia.app.manager.UserManager
import com.belratia.server.BackendServer
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import payment.PayExecutor

/**
 * Base of the app's tests: a fresh backend stand-in per test, the app pointed at it, static state reset.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTestCase {

    lateinit var server: BackendServer

    @Before
    fun startServer() {
        server = BackendServer().start()
        // Set before each test, so the app talks to this test's server.
        System.setProperty("belratia.api.url", server.url)
        // Static state is reset so one test's advert config or pay result cannot leak into the
        // next.
        UserManager.advertConfig = null
        PayExecutor.setNextResult(null)
    }

    @After
    fun stopServer() {
        server.stop()
    }

    /** Runs the main looper (without moving its clock) until [done], while the app waits for the server. */
    fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            // The condition is checked before the deadline, so one met at the last moment still
            // passes.
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }
}
