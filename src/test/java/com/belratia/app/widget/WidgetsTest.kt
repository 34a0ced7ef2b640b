/*
 * Robolectric tests of two widgets: the Lottie refresh header in RechargeRecordActivity's
 * SmartRefreshLayout, and CustomMediaSeekBar. The header test feeds raw touch events to reach the
 * pull-down states. It then keeps a refresh running against a local socket that never answers and
 * checks the animation's visibility in each state. The seek-bar test maps millisecond durations
 * and positions onto the bar's max, progress and secondary progress, then drives the SeekBar
 * callbacks by hand to check what the user-seek listener receives.
 */
package com.belratia.app.widget

import android.os.Looper
import android.view.MotionEvent
import androidx.core.view.isVisible
import org.robolectric.RuntimeEnvironment
import com.airbnb.lottie.LottieAnimationView
import com.belratia.app.AppTestCase
import com.belratia.app.R
import com.belratia.app.ui.activity.RechargeRecordActivity
import com.belratia.app.widget.video.layer.CustomMediaSeekBar
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.net.ServerSocket
import java.time.Duration

class WidgetsTest : AppTestCase() {

    /** The default refresh header shows its animation on pull, plays it while refreshing (drawable shown by hand: Robolectric keeps the window GONE), hides it on cancel and finish. */
    @Test
    fun refreshHeaderFollowsRefreshStates() {
        val activity = Robolectric.buildActivity(RechargeRecordActivity::class.java).setup().get()
        val refresh = activity.findViewById<SmartRefreshLayout>(R.id.refresh_layout)
        val header = refresh.refreshHeader as DesginLottieHeadRefresh
        val lottie = header.getChildAt(0) as LottieAnimationView
        header.setAnimationViewJson(R.raw.loading)
        // Waits for the JSON to load and for any start-up refresh to settle before touching.
        waitUntil { refresh.state == RefreshState.None && lottie.composition != null }
        // obtain takes down time, event time, action, x, y and meta state; x stays at 100 and only
        // y changes.
        fun touch(action: Int, y: Float) = refresh.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 100f, y, 0))
        touch(MotionEvent.ACTION_DOWN, 10f)
        touch(MotionEvent.ACTION_MOVE, 40f)
        // A 60 px drag from y 10 to 70 reaches pull-down but not release-to-refresh, so lifting at
        // 70 cancels.
        touch(MotionEvent.ACTION_MOVE, 70f)
        assertEquals(RefreshState.PullDownToRefresh, refresh.state)
        assertTrue(lottie.isVisible)
        touch(MotionEvent.ACTION_UP, 70f)
        assertEquals(RefreshState.PullDownCanceled, refresh.state)
        assertFalse(lottie.isVisible)

        // Each poll idles 10 ms of looper time, so the header's animations can run between checks.
        fun settle(state: RefreshState) = waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)); refresh.state == state }
        settle(RefreshState.None)
        // Port 0 binds any free port; the socket accepts nothing, and belratia.api.url points at
        // it.
        ServerSocket(0).use {
            // a silent server keeps the refresh going until the socket closes
            System.setProperty("belratia.api.url", "http://127.0.0.1:${it.localPort}")
            refresh.autoRefresh()
            settle(RefreshState.Refreshing)
            lottie.drawable.setVisible(true, false)
            assertTrue(lottie.isVisible && lottie.isAnimating)
        }
        // use closes the socket on leaving the block, so the request ends and the refresh returns
        // to None.
        settle(RefreshState.None)
        assertFalse(lottie.isVisible || lottie.isAnimating)
    }

    /** Duration sets the bar's scale, position and cache its progresses; a user seek reports start, peeking and stop positions. */
    @Test
    fun mediaSeekBar() {
        val bar = CustomMediaSeekBar(RuntimeEnvironment.getApplication())
        val seek = bar.seekBar
        // 300 000 ms gives max 300, 60 000 gives progress 60, and 50 % cache gives 150 of 300.
        bar.setDuration(300_000)
        bar.setCurrentPosition(60_000)
        bar.setCachePercent(50)
        assertEquals(listOf(300, 60, 150), listOf(seek.max, seek.progress, seek.secondaryProgress))
        // 20 000 ms gives max 100 instead of 20, and 5 000 ms is then 25 of 100.
        bar.setDuration(20_000)
        bar.setCurrentPosition(5_000)
        assertEquals(listOf(100, 25), listOf(seek.max, seek.progress))
        bar.setSeekEnabled(false)
        assertFalse(seek.isEnabled)

        val calls = mutableListOf<String>()
        bar.setOnSeekListener(object : CustomMediaSeekBar.OnUserSeekListener {
            override fun onUserSeekStart(startProgress: Long) { calls += "start $startProgress" }
            override fun onUserSeekPeeking(progress: Long) { calls += "peek $progress" }
            override fun onUserSeekStop(startProgress: Long, progress: Long) { calls += "stop $startProgress $progress" }
        })
        // A user progress change before tracking starts adds no call.
        bar.onProgressChanged(seek, 30, true)
        bar.onStartTrackingTouch(seek)
        seek.progress = 80
        bar.onProgressChanged(seek, 80, true)
        // A position update in mid-drag does not change the start reported on stop.
        bar.setCurrentPosition(1_000)
        bar.onStopTrackingTouch(seek)
        // 80 of 100 over 20 000 ms is 16 000 ms; the start is the 5 000 ms position held when
        // tracking began.
        assertEquals(listOf("start 5000", "peek 16000", "stop 5000 16000"), calls)
    }
}
