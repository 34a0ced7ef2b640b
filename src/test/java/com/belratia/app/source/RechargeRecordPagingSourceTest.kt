/*
 * Tests RechargeRecordPagingSource's page keys and its error results against BackendServer.
 * payOrders, an extension other tests also import, makes paid orders through the server's order,
 * payment and callback endpoints over plain HTTP.
 */
package com.belratia.app.source

import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import com.belratia.app.AppTestCase
import com.belratia.app.execption.ServiceException
import com.belratia.server.BackendServer
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.net.HttpURLConnection
import java.net.URL

/** Creates and pays [n] orders of template 1 through the server's HTTP API, as the guest. */
fun BackendServer.payOrders(n: Int) = repeat(n) {
    // Setting doOutput makes this a POST of the raw body; the JSON reply's data object is
    // returned.
    fun post(path: String, body: String) = (URL(url + path).openConnection() as HttpURLConnection).run {
        doOutput = true
        outputStream.use { it.write(body.toByteArray()) }
        JsonParser.parseString(inputStream.reader().readText()).asJsonObject.getAsJsonObject("data")
    }
    // Each order is created for template 1, paid with pay_id 1, then confirmed by the callback
    // path that carries the trade number.
    val sn = post("/api/user/order/create", "template_id=1")["order_sn"].asString
    val trade = post("/api/payment", "order_no=$sn&pay_id=1").getAsJsonObject("info")["trade_sn"].asString
    post("/api/payment/callback/$trade/1", "{}")
}

class RechargeRecordPagingSourceTest : AppTestCase() {

    /** Page keys of the first, middle and last page; a server error answer and an unreachable server give errors. */
    @Test
    fun pageKeysAndErrors() {
        server.payOrders(12)
        val source = RechargeRecordPagingSource()
        fun load(key: Int?) = runBlocking { source.load(LoadParams.Refresh(key, 5, false)) }
        // Keys null, 2 and 3 at 5 per page over 12 orders give pages of 5, 5 and 2 items.
        val pages = listOf(null, 2, 3).map { load(it) as LoadResult.Page }
        assertEquals(listOf(null, 1, 2), pages.map { it.prevKey })
        assertEquals(listOf(2, 3, null), pages.map { it.nextKey })
        // Newest first: all twelve order numbers come back in reverse creation order.
        assertEquals(server.orders.reversed().map { it.orderSn }, pages.flatMap { it.data }.map { it.orderSn })
        // The server answers key 0 with a failure, which surfaces as ServiceException.
        assertTrue((load(0) as LoadResult.Error).throwable is ServiceException)
        server.stop()
        // With the server stopped the connection fails; only the result type is checked.
        assertTrue(load(1) is LoadResult.Error)
    }
}
