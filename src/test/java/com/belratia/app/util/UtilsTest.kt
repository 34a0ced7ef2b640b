/*
 * Plain Robolectric tests, outside AppTestCase, of CountDownTimerUtils, Num2CnUtil and
 * VideoPlayStatus. The timer test moves the main looper clock with idleFor and records each tick
 * and the finish, then checks that cancleTimer and destoryTimer stop further ticks.
 */
package com.belratia.app.util

import android.os.Looper
import com.bytedance.volc.vod.scenekit.strategy.VideoPlayStatus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class UtilsTest {

    /**
     * Advances the main looper clock by ms and runs every task due by then.
     */
    private fun idleFor(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** The countdown ticks each second and finishes; cancelled or destroyed, it stops ticking. */
    @Test
    fun countDownTimer() {
        val events = mutableListOf<String>()
        // With 3, ticks arrive at 3300, 2300, 1300 and 300 ms left, then finish; 0 + 1000 + 2300
        // ms of idling covers them all.
        val timer = CountDownTimerUtils(3, object : CountDownTimerUtils.TimerListener {
            override fun onTick(millisUntilFinished: Long) { events += "$millisUntilFinished" }
            override fun onFinish() { events += "finish" }
        })
        timer.startTimer()
        idleFor(0)
        assertEquals(listOf("3300"), events)
        idleFor(1000)
        assertEquals(listOf("3300", "2300"), events)
        idleFor(2300)
        assertEquals(listOf("3300", "2300", "1300", "300", "finish"), events)
        events.clear()
        // After finishing, a new start counts again from 3300.
        timer.startTimer()
        idleFor(1000)
        timer.cancleTimer()
        // Cancelled after the second tick, five more seconds add nothing.
        idleFor(5000)
        assertEquals(listOf("3300", "2300"), events)
        events.clear()
        timer.startTimer()
        idleFor(0)
        timer.destoryTimer()
        idleFor(5000)
        assertEquals(listOf("3300"), events)
    }

    /** Chinese numerals with their zeros and units; main prints 0 to 2554, one a line. */
    @Test
    fun num2Cn() {
        // 10 reads 十 without a leading 一, a run of zeros becomes one 零 (10001), and 十 inside a
        // larger number keeps its 一 (110, 100010).
        assertEquals(listOf("零", "十", "十五", "二十", "一百零一", "一百一十", "一千", "一千零一十", "一万零一", "十万", "十万零一十", "二千五百五十四"),
            listOf(0, 10, 15, 20, 101, 110, 1000, 1010, 10001, 100000, 100010, 2554).map { Num2CnUtil.convert2cn(it) })
        val out = ByteArrayOutputStream()
        val stdout = System.out
        // Output goes to a UTF-8 buffer with autoflush and is restored in finally, so a throwing
        // main does not leave later tests printing into it.
        System.setOut(PrintStream(out, true, "UTF-8"))
        try { Num2CnUtil.main(arrayOf()) } finally { System.setOut(stdout) }
        val lines = out.toString("UTF-8").lines().dropLast(1)
        assertEquals(listOf(2555, "零", "一百零一", "二千五百五十四"), listOf(lines.size, lines[0], lines[101], lines.last()))
    }

    /** The playback-complete action defaults to 0 and reads back what was set. */
    @Test
    fun videoPlayStatus() {
        assertEquals(0, VideoPlayStatus.getShortVideoPlaybackCompleteAction())
        VideoPlayStatus.setShortVideoPlaybackCompleteAction(2)
        assertEquals(2, VideoPlayStatus.getShortVideoPlaybackCompleteAction())
    }
}
