/*
 * Stand-in for the app's API server, which can't be had: a small working HTTP server (JDK HttpServer + Gson)
 * serving every endpoint the app calls. Catalog data (templates, pay types, notice, advert config) comes from
 * catalog.json beside this file; users, orders, trades, VIP expiry, unlocked episodes and tracked events are
 * kept in memory. Answers: {"code":200,"msg":"success","data":…} or {"code":4xx,"msg":…}
 * (HTTP 200; an unknown path is HTTP 404). The caller is `Authorization: Bearer <id>`, else the guest.
 */
package com.belratia.server

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.net.URLEncoder
import java.security.MessageDigest
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.UUID

class BackendServer(port: Int = 0) {

    companion object {
        const val GUEST = "guest"
    }

    /** An order; paid once the pay callback arrived. */
    class Order(val orderSn: String, val user: String, val templateId: String, val title: String, val amount: String) {
        var paymentAt: String? = null // yyyy-MM-dd HH:mm:ss
        var payType: String? = null // 支付宝 / 微信
        var payResult: JsonObject? = null // the pay SDK's result sent with the callback
    }

    private class Trade(val tradeSn: String, val order: Order, val payId: String, val payName: String)

    private class ApiError(val code: Int, msg: String, val status: Int = 200) : Exception(msg)

    private val gson = GsonBuilder().serializeNulls().create()
    private val catalog: JsonObject = BackendServer::class.java.getResourceAsStream("catalog.json")!!
        .reader(Charsets.UTF_8).use { JsonParser.parseReader(it).asJsonObject }
    private val templates = catalog.getAsJsonArray("templates").map { it.asJsonObject }
    private val http = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0)
    private val lock = Any()
    private val orderList = mutableListOf<Order>()
    private val paidLog = mutableListOf<Order>()
    private val trades = mutableMapOf<String, Trade>()
    private val vip = mutableMapOf<String, LocalDate>()
    private val unlocked = mutableMapOf<String, MutableSet<String>>()
    private val events = mutableListOf<JsonObject>()
    private var seq = 0

    init {
        http.createContext("/") { handle(it) }
    }

    val url: String get() = "http://127.0.0.1:${http.address.port}"

    /** Every tracked event as sent, plus "user" and the request's "public_indicator". */
    val trackedEvents: List<JsonObject> get() = synchronized(lock) { events.toList() }

    /** Every order created, oldest first. */
    val orders: List<Order> get() = synchronized(lock) { orderList.toList() }

    /** The user's VIP expiry (yyyy-MM-dd), null when never VIP. */
    fun vipExpiry(user: String = GUEST): String? = synchronized(lock) { vip[user]?.toString() }

    /** Episode ids the user unlocked by watching ads. */
    fun unlockedEpisodeIds(user: String = GUEST): Set<String> = synchronized(lock) { unlocked[user].orEmpty().toSet() }

    fun start(): BackendServer = apply { http.start() }

    fun stop() = http.stop(0)

    private fun handle(ex: HttpExchange) {
        val (status, answer) = try {
            200 to envelope(200, "success", synchronized(lock) { route(ex) })
        } catch (e: ApiError) {
            e.status to envelope(e.code, e.message, null)
        } catch (e: Exception) {
            200 to envelope(400, "bad request: ${e.message}", null)
        }
        val bytes = gson.toJson(answer).toByteArray(Charsets.UTF_8)
        ex.responseHeaders.set("Content-Type", "application/json; charset=utf-8")
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    private fun route(ex: HttpExchange): JsonElement {
        val path = ex.requestURI.path.trimEnd('/')
        val get = ex.requestMethod == "GET"
        val post = ex.requestMethod == "POST"
        val query = form(ex.requestURI.rawQuery)
        val body = ex.requestBody.readBytes().toString(Charsets.UTF_8)
        val user = caller(ex)
        return when {
            get && path == "/api/user/info" -> userInfo(user)
            get && path == "/api/payment/recharge-template" -> JsonArray().apply {
                templates.forEach { add(it.deepCopy().apply { remove("days"); remove("pay_types") }) }
            }
            get && path == "/api/payment/checkout" -> template(query["template_id"])["pay_types"]
            get && path == "/api/operation/agreement" -> obj("payment_notice" to catalog["payment_notice"])
            post && path == "/api/user/order/create" -> createOrder(user, form(body)["template_id"])
            post && path == "/api/payment" -> orderPay(user, form(body))
            post && path.startsWith("/api/payment/callback/") -> payCallback(path.split('/'), body)
            get && path == "/api/user/order" -> orderPage(user, query)
            get && path == "/api/advert/config" -> catalog["advert"]
            post && path == "/api/advert/unlock" -> advertUnlock(user, form(body))
            post && path == "/api/track" -> track(user, body)
            else -> throw ApiError(404, "not found: ${ex.requestMethod} $path", 404)
        }
    }

    private fun caller(ex: HttpExchange): String {
        val auth = ex.requestHeaders.getFirst("Authorization") ?: return GUEST
        val id = auth.removePrefix("Bearer ").trim()
        if (!auth.startsWith("Bearer ") || id.isEmpty()) throw ApiError(401, "登录已失效，请重新登录")
        return id
    }

    private fun userInfo(user: String) = obj(
        "user_name" to if (user == GUEST) "游客" else "用户" + user.takeLast(4),
        "mobile" to if (user == GUEST) "" else user,
        "login_way" to (user != GUEST),
        "vip" to vip[user]?.let { obj("expired_date" to it.toString()) },
        "currency_symbol" to catalog["currency_symbol"],
    )

    private fun template(id: String?): JsonObject =
        templates.find { it["id"].asString == id } ?: throw ApiError(404, "充值模版不存在")

    private fun createOrder(user: String, templateId: String?): JsonElement {
        val t = template(templateId)
        val order = Order(serial("DK"), user, t["id"].asString, t["name"].asString, t["amount"].asString)
        orderList += order
        return obj("order_sn" to order.orderSn)
    }

    private fun orderPay(user: String, f: Map<String, String>): JsonElement {
        val order = orderList.find { it.orderSn == f["order_no"] && it.user == user } ?: throw ApiError(404, "订单不存在")
        if (order.paymentAt != null) throw ApiError(409, "订单已支付")
        val payType = template(order.templateId).getAsJsonArray("pay_types").map { it.asJsonObject }
            .find { it["pay_id"].asString == f["pay_id"] } ?: throw ApiError(400, "不支持的支付方式")
        val trade = Trade(serial("T"), order, payType["pay_id"].asString, payType["pay_name"].asString)
        trades[trade.tradeSn] = trade
        val entity: Any = if (trade.payName == "ALIPAY") alipayOrder(trade) else wechatParams(trade)
        return obj("info" to obj("trade_sn" to trade.tradeSn, "order_sn" to order.orderSn), "entity" to entity)
    }

    // Alipay APP order string: sorted params, url-encoded, signed
    private fun alipayOrder(trade: Trade): String {
        // Here out_trade_no, total_amount and subject sit at the top level, while Alipay's app-pay
        // API carries them inside a biz_content JSON parameter.
        val p = sortedMapOf(
            "app_id" to catalog["alipay_app_id"].asString, "method" to "alipay.trade.app.pay", "charset" to "utf-8",
            "out_trade_no" to trade.tradeSn, "total_amount" to trade.order.amount, "subject" to trade.order.title,
            "timestamp" to now("yyyy-MM-dd HH:mm:ss"),
        )
        val content = p.entries.joinToString("&") { "${it.key}=${URLEncoder.encode(it.value, Charsets.UTF_8)}" }
        // The sign here is a plain hex SHA-256 of the encoded content, while Alipay's RSA2 sign is
        // an RSA signature made with the merchant's private key and Base64-encoded.
        return "$content&sign_type=RSA2&sign=${digest("SHA-256", content)}"
    }

    // WeChat APP-pay params, signed like WeChat v2 (MD5 of sorted params + key, upper case)
    private fun wechatParams(trade: Trade): JsonObject {
        val wx = catalog.getAsJsonObject("wechat")
        // The prepay id here is built from the trade number, while real prepay ids are issued by
        // WeChat Pay's unified-order call.
        val p = sortedMapOf(
            "appid" to wx["appid"].asString, "partnerid" to wx["partnerid"].asString,
            "prepayid" to "wx" + trade.tradeSn, "package" to "Sign=WXPay",
            "noncestr" to UUID.randomUUID().toString().replace("-", ""),
            "timestamp" to (System.currentTimeMillis() / 1000).toString(),
        )
        p["sign"] = digest("MD5", p.entries.joinToString("&") { "${it.key}=${it.value}" } + "&key=" + wx["key"].asString).uppercase()
        return JsonObject().apply { p.forEach { (k, v) -> addProperty(k, v) } }
    }

    private fun payCallback(parts: List<String>, body: String): JsonElement {
        if (parts.size != 6) throw ApiError(404, "交易不存在")
        val trade = trades[parts[4]] ?: throw ApiError(404, "交易不存在")
        if (trade.payId != parts[5]) throw ApiError(400, "支付方式不匹配")
        val order = trade.order
        if (order.paymentAt != null) throw ApiError(409, "订单已支付")
        order.payResult = if (body.isBlank()) JsonObject() else JsonParser.parseString(body).asJsonObject
        order.paymentAt = now("yyyy-MM-dd HH:mm:ss")
        order.payType = if (trade.payName == "ALIPAY") "支付宝" else "微信"
        paidLog += order
        val today = LocalDate.now()
        val expiry = maxOf(today, vip[order.user] ?: today).plusDays(template(order.templateId)["days"].asLong)
        vip[order.user] = expiry
        return obj("order_sn" to order.orderSn, "trade_sn" to trade.tradeSn, "expired_date" to expiry.toString())
    }

    private fun orderPage(user: String, q: Map<String, String>): JsonElement {
        val page = q["page"]?.toIntOrNull() ?: 1
        val size = q["page_size"]?.toIntOrNull() ?: 10
        if (page < 1 || size < 1) throw ApiError(400, "分页参数错误")
        val paid = paidLog.filter { it.user == user }.asReversed()
        val rows = paid.drop((page - 1) * size).take(size).map {
            obj("order_sn" to it.orderSn, "payment_at" to it.paymentAt, "pay_type" to it.payType, "title" to it.title)
        }
        return obj("list" to rows, "current_page" to page, "has_pre" to (page > 1), "has_next" to (page * size < paid.size))
    }

    // Episode ids are numeric; episode_number is taken as id % 1000 (ids read <playlet><3-digit number>).
    private fun advertUnlock(user: String, f: Map<String, String>): JsonElement {
        val playletId = f["playlet_id"]?.toLongOrNull()
        val first = f["playlet_episode_id"]?.toLongOrNull()
        if (playletId == null || first == null) throw ApiError(400, "剧集参数错误")
        val ids = (first until first + catalog["unlock_episodes"].asInt).toList()
        unlocked.getOrPut(user) { linkedSetOf() } += ids.map { it.toString() }
        return obj(
            "unlock_episode_ids" to ids.map { it.toString() },
            "playlet_list" to ids.map { obj("episode_number" to it % 1000, "playlet_episode_id" to it, "playlet_id" to playletId) },
        )
    }

    private fun track(user: String, body: String): JsonElement {
        val req = JsonParser.parseString(body).asJsonObject
        val data = req.getAsJsonArray("data") ?: throw ApiError(400, "埋点数据为空")
        data.forEach {
            events += it.asJsonObject.deepCopy().apply {
                addProperty("user", user)
                add("public_indicator", req["public_indicator"])
            }
        }
        return obj("count" to data.size())
    }

    // an error answer carries no "data"
    private fun envelope(code: Int, msg: String?, data: JsonElement?) =
        obj("code" to code, "msg" to msg).apply { data?.let { add("data", it) } }

    private fun obj(vararg p: Pair<String, Any?>) = JsonObject().apply { p.forEach { (k, v) -> add(k, gson.toJsonTree(v)) } }

    private fun form(s: String?): Map<String, String> = s.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
        URLDecoder.decode(it.substringBefore('='), Charsets.UTF_8) to URLDecoder.decode(it.substringAfter('=', ""), Charsets.UTF_8)
    }

    private fun serial(prefix: String) = prefix + now("yyyyMMddHHmmss") + "%04d".format(++seq)

    private fun now(pattern: String) = LocalDateTime.now().format(DateTimeFormatter.ofPattern(pattern))

    private fun digest(algorithm: String, s: String) =
        MessageDigest.getInstance(algorithm).digest(s.toByteArray()).joinToString("") { "%02x".format(it) }
}
