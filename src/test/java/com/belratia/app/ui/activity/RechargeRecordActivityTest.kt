/*
 * Robolectric tests of RechargeRecordActivity against the per-test backend. They cover paged
 * listing and pull to refresh, click routing through RechargeRecordListAdapter, and the
 * StatusLayout states during loading, failure and retry. The activity and its views are lazy, so
 * each test first prepares the server or the API url, and the first access starts loading.
 * waitUntil then spins the main looper while requests finish in the background.
 */
package com.belratia.app.ui.activity

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.paging.PagingData
import androidx.recyclerview.widget.RecyclerView
import com.belratia.app.AppTestCase
import com.belratia.app.R
import com.belratia.app.model.pay.RechargeRecordPage
import com.belratia.app.source.payOrders
import com.belratia.app.ui.adapter.RechargeRecordListAdapter
import com.belratia.app.ui.adapter.delegate.AdapterDelegate
import com.belratia.app.widget.StatusLayout
import com.hjq.bar.TitleBar
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.net.ServerSocket
import java.time.Duration

class RechargeRecordActivityTest : AppTestCase() {

    /**
     * Built on first access, which is when the first load starts.
     */
    private val activity by lazy { Robolectric.buildActivity(RechargeRecordActivity::class.java).setup().get() }
    private val list by lazy { activity.findViewById<RecyclerView>(R.id.rv_classify_drama_serie_list) }
    private val status by lazy { activity.findViewById<StatusLayout>(R.id.hl_fish_pond_hint) }

    /** The guest's paid orders arrive paged, newest first, with title, pay type, time and order number; pull to refresh adds new ones. */
    @Test
    fun listsPaidOrdersAndRefreshes() {
        server.payOrders(12)
        // Waits for all twelve rows, however many pages they take.
        waitUntil { list.adapter!!.itemCount == 12 }
        assertEquals("充值记录", activity.findViewById<TitleBar>(R.id.title_bar).title)
        // The adapter's snapshot holds the orders newest first.
        assertEquals(server.orders.reversed().map { it.orderSn }, (list.adapter as RechargeRecordListAdapter).snapshot().items.map { it.orderSn })
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        val newest = server.orders.last()
        // These are the expected texts for orders made by payOrders, with the newest order's
        // payment time and number.
        assertEquals(listOf("连续包月", "支付宝", newest.paymentAt, newest.orderSn),
            listOf(R.id.tv_record_title, R.id.tv_record_pay_type_name, R.id.tv_record_pay_time, R.id.tv_record_pay_order_no)
                .map { row.findViewById<TextView>(it).text.toString() })

        server.payOrders(1)
        val refresh = activity.findViewById<SmartRefreshLayout>(R.id.refresh_layout)
        // autoRefresh animates, so the looper clock has to move; hence idleFor inside the wait,
        // since waitUntil alone never advances time.
        refresh.autoRefresh()
        waitUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            list.adapter!!.itemCount == 13 && refresh.state == RefreshState.None
        }
    }

    /** A row click reaches both the adapter's delegate and its item listener. */
    @Test
    fun rowClickReachesDelegateAndItemListener() {
        val clicks = mutableListOf<String>()
        // A custom delegate records its clicks, alongside the item listener set below.
        val adapter = RechargeRecordListAdapter(object : AdapterDelegate() {
            override fun onItemClick(view: View, position: Int) { clicks += "delegate $position" }
        }).apply { setOnMenuItemClickListener { _, item, position -> clicks += "item ${item.orderSn} $position" } }
        list.adapter = adapter
        // One fixed record is fed in, tied to the activity lifecycle, with no server request.
        adapter.submitData(activity.lifecycle, PagingData.from(listOf(RechargeRecordPage.RechargeRecordInfo(orderSn = "A1"))))
        waitUntil { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The delegate runs before the item listener.
        assertEquals(listOf("delegate 0", "item A1 0"), clicks)
    }

    /** Loading while the server is silent, error with retry once it is gone, then empty without orders, complete with some. */
    @Test
    fun statusLayoutStates() {
        // A bound socket that never answers keeps the request pending, so the status stays LOADING
        // while it is open.
        ServerSocket(0).use {
            System.setProperty("belratia.api.url", "http://127.0.0.1:${it.localPort}")
            waitUntil { status.status == StatusLayout.STATUS_LOADING }
        }
        // Closing the socket fails the pending request, which shows ERROR.
        waitUntil { status.status == StatusLayout.STATUS_ERROR }
        // Points back at the real server, so the next request after the retry reaches it.
        System.setProperty("belratia.api.url", server.url)
        val retry = status.findViewById<TextView>(R.id.tv_status_retry)
        retry.performClick()
        // The guest has no orders yet, so the retry ends EMPTY.
        waitUntil { status.status == StatusLayout.STATUS_EMPTY }
        server.payOrders(1)
        retry.performClick()
        // With one paid order the overlay is hidden (NONE) and one row shows.
        waitUntil { status.status == StatusLayout.STATUS_NONE && list.adapter!!.itemCount == 1 }
    }
}
