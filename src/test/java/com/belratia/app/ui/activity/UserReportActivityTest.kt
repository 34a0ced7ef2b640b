/*
 * Robolectric tests of UserReportActivity covering the seven report reasons with single selection,
 * the description counter and the enabling rule of the submit button. They also cover submission
 * by button or by the keyboard's action, which the backend records as a tracking event. The reason
 * helper idles the main looper before each lookup, so clicks made just before are reflected in the
 * bound rows.
 */
package com.belratia.app.ui.activity

import android.os.Looper
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belratia.app.AppTestCase
import com.belratia.app.R
import com.belratia.app.model.DKUserReportType
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

class UserReportActivityTest : AppTestCase() {

    private val activity by lazy { Robolectric.buildActivity(UserReportActivity::class.java).setup().get() }
    private val text by lazy { activity.findViewById<EditText>(R.id.et_user_report) }
    private val commit by lazy { activity.findViewById<Button>(R.id.btn_report_commit) }

    /**
     * Finds a row by adapter position; a position without a holder gives null and !! throws.
     */
    private fun reason(i: Int): TextView {
        shadowOf(Looper.getMainLooper()).idle()
        return activity.findViewById<RecyclerView>(R.id.rv_report_type_flex_list).findViewHolderForAdapterPosition(i)!!.itemView as TextView
    }

    /** Seven reasons, one selected at a time; the button posts the report as a click event, toasts and closes after 0.8 s. */
    @Test
    fun submitsReportByButton() {
        // Row texts follow DKUserReportType's declaration order.
        assertEquals(DKUserReportType.values().map { it.title }, (0..6).map { reason(it).text.toString() })
        reason(1).performClick()
        reason(3).performClick()
        // Single choice: clicking 3 after 1 leaves only 3 selected.
        assertEquals(listOf(3), (0..6).filter { reason(it).isSelected })
        text.setText("画面不雅")
        // The counter shows the current length over 200, so the four characters give 4/200.
        assertEquals("4/200", activity.findViewById<TextView>(R.id.tv_report_desc_limit).text.toString())

        commit.performClick()
        // The report is sent as a tracking event, so the test waits on the server's tracked
        // events.
        waitUntil { server.trackedEvents.isNotEmpty() }
        val event = server.trackedEvents.single()
        assertEquals(listOf("AppClick", ".ui.activity.UserReportActivity"), listOf(event["event"].asString, event["page_id"].asString))
        // The reason name and text travel as a JSON string in ext_1. Reason 3 is 涉黑涉赌博.
        val report = JsonParser.parseString(event["ext_1"].asString).asJsonObject
        assertEquals(listOf("涉黑涉赌博", "画面不雅"), listOf(report["typeName"].asString, report["reportDesc"].asString))
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast())
        // Closing is delayed 800 ms: at 799 ms the activity is still open, and one more
        // millisecond finishes it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(799))
        assertFalse(activity.isFinishing)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1))
        assertTrue(activity.isFinishing)
    }

    /** Submit is enabled only with a reason and a text, whichever is given last. */
    @Test
    fun submitNeedsReasonAndText() {
        // Each step runs and then commit.isEnabled is read. Text alone is false and adding a
        // reason is true. Clearing the text is false, switching reason is still false, and new
        // text is true.
        val steps = listOf({}, { text.setText("x") }, { reason(0).performClick() }, { text.setText("") },
            { reason(1).performClick() }, { text.setText("y") })
        assertEquals(listOf(false, false, true, false, false, true), steps.map { it(); commit.isEnabled })
    }

    /** The keyboard's search action submits the report too. */
    @Test
    fun imeActionSubmits() {
        reason(2).performClick()
        text.setText("盗版")
        // The search action submits as well; if it did not, the wait below would time out.
        text.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitUntil { server.trackedEvents.isNotEmpty() }
    }
}
