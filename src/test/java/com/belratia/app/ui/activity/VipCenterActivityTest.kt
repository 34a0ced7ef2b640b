/*
 * Robolectric tests of VipCenterActivity's purchase flow against the per-test backend. They cover
 * what guests and signed-in users see, the choice of template and pay type, the agreement check
 * and order creation. They also cover payment outcomes, the login hand-off and the reload on
 * resume. open builds the activity and waits until pay types and the nickname show, so every test
 * starts from a loaded screen. PayExecutor.setNextResult picks the outcome of the next payment.
 * AppTestCase resets it to null before each test, and the guest tests show that null ends as 支付取消.
 */
package com.belratia.app.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belratia.app.AppTestCase
import com.belratia.app.R
import com.belratia.app.manager.UserManager
import com.belratia.app.model.user.DKUserTokenInfo
import com.belratia.app.ui.adapter.VipRechargePayTypeListAdapter
import com.belratia.app.ui.activity.user.LoginActivity
import com.hjq.bar.TitleBar
import com.hjq.gson.factory.GsonFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import payment.PayExecutor
import java.net.ServerSocket
import java.time.Duration

class VipCenterActivityTest : AppTestCase() {

    /**
     * Set by open or directly; every helper below reads from it.
     */
    private lateinit var vip: VipCenterActivity

    /**
     * Returns the controller so a test can pause and resume the activity.
     */
    private fun open(intent: Intent = Intent(RuntimeEnvironment.getApplication(), VipCenterActivity::class.java)) =
        Robolectric.buildActivity(VipCenterActivity::class.java, intent).setup().also {
            vip = it.get()
            // Both conditions mark the end of the first loads.
            waitUntil { rows(R.id.rv_pay_type_list).isNotEmpty() && text(R.id.tv_nick_name).isNotEmpty() }
        }

    private fun text(id: Int) = vip.findViewById<TextView>(id).text.toString()

    /**
     * Moves the clock 50 ms, then returns item views that currently have holders. Rows without one
     * are skipped, so the size can be below itemCount.
     */
    private fun rows(id: Int): List<View> {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        val rv = vip.findViewById<RecyclerView>(id)
        return (0 until rv.adapter!!.itemCount).mapNotNull { rv.findViewHolderForAdapterPosition(it)?.itemView }
    }

    private fun selected(list: Int, child: Int) = rows(list).map { it.findViewById<View>(child).isSelected }

    /**
     * Sets the agreement box, then moves the clock 1100 ms before clicking. Two commits in one
     * test are therefore more than a second apart.
     */
    private fun commit(agree: Boolean = true) {
        vip.findViewById<CheckBox>(R.id.spcb_read_vip_agreement).isChecked = agree
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        vip.findViewById<View>(R.id.spbtn_commit).performClick()
    }

    /**
     * Waits for that toast; waitUntil fails after 10 s.
     */
    private fun toasted(text: String) = waitUntil { ShadowToast.getTextOfLatestToast() == text }

    /**
     * Stores a token whose c and t are both the phone number; the server then keys orders and VIP
     * by that phone.
     */
    private fun signIn(phone: String) = UserManager.saveUserTokenInfo(
        GsonFactory.getSingletonGson().fromJson("""{"c":"$phone","t":"$phone"}""", DKUserTokenInfo::class.java))

    /** Job: a guest sees name, join card, notice, the first template with its description and the default pay type. */
    @Test
    fun showsUserNoticeTemplatesAndDefaultPayType() {
        open()
        // Without a token the name shows 游客.
        assertEquals("游客", text(R.id.tv_nick_name))
        assertTrue(vip.findViewById<View>(R.id.cl_un_jon_vip_container).isShown)
        assertEquals("立即开通", text(R.id.spbtn_commit))
        assertTrue(text(R.id.tv_kind_reminder).startsWith("1. 会员权益开通后立即生效"))
        // The first of three templates is preselected and its description is shown.
        assertEquals(listOf(true, false, false), selected(R.id.rv_vip_recharge_template_list, R.id.tv_template_name))
        assertEquals("首月特惠，到期前一天自动续费，可随时取消", text(R.id.tv_template_desc))
        assertEquals(listOf("支付宝", "微信"), rows(R.id.rv_pay_type_list).map { it.findViewById<TextView>(R.id.tv_pay_type_name).text })
        // 支付宝, listed first, is selected by default.
        assertEquals(listOf(true, false), selected(R.id.rv_pay_type_list, R.id.iv_pay_select))
    }

    /** Choosing a template reloads its pay types (default selected, empty desc hidden); choosing a pay type selects it. */
    @Test
    fun choosingTemplateReloadsPayTypesAndPayTypeSelects() {
        open()
        // Choosing the second template reloads pay types, and there 微信 is the default.
        rows(R.id.rv_vip_recharge_template_list)[1].performClick()
        waitUntil { selected(R.id.rv_pay_type_list, R.id.iv_pay_select) == listOf(false, true) }
        assertEquals(listOf(false, true, false), selected(R.id.rv_vip_recharge_template_list, R.id.tv_template_name))
        // The second template's description is empty, so the field is hidden.
        assertFalse(vip.findViewById<View>(R.id.tv_template_desc).isShown)
        rows(R.id.rv_pay_type_list)[0].performClick()
        assertEquals(listOf(true, false), selected(R.id.rv_pay_type_list, R.id.iv_pay_select))
        rows(R.id.rv_vip_recharge_template_list)[2].performClick()
        // The third template offers one pay type.
        waitUntil { rows(R.id.rv_pay_type_list).size == 1 }
        assertEquals("全年畅看，平均每天不到五毛钱", text(R.id.tv_template_desc))
        assertTrue(vip.findViewById<View>(R.id.tv_template_desc).isShown)
    }

    /** The agreement link opens BrowserActivity; the title bar's right opens RechargeRecordActivity. */
    @Test
    fun agreementLinkAndRecordsOpenTheirScreens() {
        open()
        val box = vip.findViewById<CheckBox>(R.id.spcb_read_vip_agreement)
        (box.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java).single().onClick(box) }
        val browser = shadowOf(vip).nextStartedActivity
        assertEquals(BrowserActivity::class.java.name, browser.component?.className)
        // The page address is passed in the url extra.
        assertEquals("https://image.example/uploads/app/app_vip_agreement.html", browser.getStringExtra("url"))
        vip.findViewById<TitleBar>(R.id.title_bar).rightView.performClick()
        assertEquals(RechargeRecordActivity::class.java.name, shadowOf(vip).nextStartedActivity.component?.className)
    }

    /** Commit needs the agreement; a guest is asked, 继续 orders on the server and an unpaid payment toasts 支付取消. */
    @Test
    fun guestCommitNeedsAgreementThenOrdersAndCancels() {
        open()
        // Without agreement only the toast appears; the single order checked later shows this
        // attempt made none.
        commit(agree = false)
        assertEquals("请先阅读并同意《会员服务协议》", ShadowToast.getTextOfLatestToast())
        commit()
        // A guest gets the 购买提示 dialog. Its cancel button continues as guest and creates the order
        // for guest with template 1.
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("购买提示", dialog.findViewById<TextView>(R.id.tv_ui_title).text)
        dialog.findViewById<View>(R.id.tv_ui_cancel).performClick()
        // No result is set, so the payment ends 支付取消 and the order stays unpaid, with paymentAt
        // null.
        toasted("支付取消")
        assertEquals(listOf("guest" to "1"), server.orders.map { it.user to it.templateId })
        assertEquals(null, server.orders[0].paymentAt)
    }

    /** A paid WeChat payment reaches the server, toasts 支付成功 and the screen shows the renewal and expiry. */
    @Test
    fun paidPurchaseMakesVipAndShowsIt() {
        signIn("13800005678")
        open()
        // Selects 微信, which the order later records as its payType.
        rows(R.id.rv_pay_type_list)[1].performClick()
        PayExecutor.setNextResult(PayExecutor.Result.success())
        commit()
        toasted("支付成功")
        // Once the user is VIP, the button reads 立即续费 and the expiry line matches the server's
        // vipExpiry.
        waitUntil { text(R.id.spbtn_commit) == "立即续费" }
        val expiry = server.vipExpiry("13800005678")!!
        assertEquals("VIP：${expiry}到期", text(R.id.tv_expired_time))
        assertTrue(vip.findViewById<View>(R.id.cl_jon_vip_container_root).isShown)
        assertEquals("微信", server.orders.single().payType)
        // Without paySuccessClose the screen stays open after payment.
        assertFalse(vip.isFinishing)
    }

    /** Opened with paySuccessClose: a failed payment toasts its code and message and stays; a paid one closes. */
    @Test
    fun failedPaymentStaysAndPaidClosesWhenAsked() {
        signIn("13800005678")
        // jump with TYPE_VIP_EXCLUSIVE_CONTENT fills the intent; here that makes the screen close
        // after a paid purchase.
        open(Intent(RuntimeEnvironment.getApplication(), VipCenterActivity::class.java)
            .also { VipCenterActivity.jump(it, VipCenterActivity.TYPE_VIP_EXCLUSIVE_CONTENT) })
        PayExecutor.setNextResult(PayExecutor.Result.failed(-1, "余额不足"))
        commit()
        // Failure toast: 支付失败, the code, a comma and the message.
        toasted("支付失败-1, 余额不足")
        assertFalse(vip.isFinishing)
        PayExecutor.setNextResult(PayExecutor.Result.success())
        commit()
        waitUntil { vip.isFinishing }
        // The failed order keeps payType null; the paid one records 支付宝, the default pay type.
        assertEquals(listOf(null, "支付宝"), server.orders.map { it.payType })
    }

    /** Data reloads on resume: a user signed in while paused shows up, the chosen template (one without a description) and pay type stay selected. */
    @Test
    fun reloadsOnResumeKeepingThePayType() {
        val controller = open()
        rows(R.id.rv_vip_recharge_template_list)[1].performClick()
        waitUntil { selected(R.id.rv_pay_type_list, R.id.iv_pay_select) == listOf(false, true) }
        rows(R.id.rv_pay_type_list)[0].performClick()
        val adapter = vip.findViewById<RecyclerView>(R.id.rv_pay_type_list).adapter as VipRechargePayTypeListAdapter
        // Held to detect the reload: a different item object at position 0 means the pay types
        // were fetched again.
        val before = adapter.getItem(0)
        controller.pause()
        signIn("13800005678")
        controller.resume()
        // The signed-in name is 用户 plus the phone's last four digits, so 13800005678 gives 用户5678.
        waitUntil { text(R.id.tv_nick_name) == "用户5678" && adapter.getItem(0) !== before }
        // 支付宝, chosen before the pause, stays selected rather than falling back to the second
        // template's 微信 default.
        assertEquals(listOf(true, false), selected(R.id.rv_pay_type_list, R.id.iv_pay_select))
        assertEquals(listOf(false, true, false), selected(R.id.rv_vip_recharge_template_list, R.id.tv_template_name))
    }

    /** No template to buy (the server is gone): commit shows the loading dialog and takes it down again. */
    @Test
    fun commitWithoutTemplateHidesLoading() {
        signIn("13800005678")
        // The port is released when use ends, so every request fails and no template loads.
        ServerSocket(0).use { System.setProperty("belratia.api.url", "http://127.0.0.1:${it.localPort}") }
        vip = Robolectric.buildActivity(VipCenterActivity::class.java).setup().get()
        commit()
        // After the missing template stops the purchase, the loading dialog is dismissed again.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    /** Login: 去登录 opens LoginActivity; a blank phone stays; a phone signs in and the purchase goes on as that user. */
    @Test
    fun guestSignsInAndPurchaseGoesOn() {
        open()
        commit()
        // Confirm is 去登录, which starts LoginActivity; its intent is captured to reply with a
        // result.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_ui_confirm).performClick()
        val intent = shadowOf(vip).nextStartedActivity
        val login = Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()
        // A whitespace-only phone is rejected with 请输入手机号 and the login screen stays open.
        login.findViewById<EditText>(R.id.et_login_phone).setText("   ")
        login.findViewById<View>(R.id.btn_login_commit).performClick()
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast())
        assertFalse(login.isFinishing)
        login.findViewById<EditText>(R.id.et_login_phone).setText("13900001234")
        login.findViewById<View>(R.id.btn_login_commit).performClick()
        // A valid phone saves the login and finishes with RESULT_OK.
        assertTrue(login.isFinishing && UserManager.isLogin())
        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
        // Delivering the result continues the purchase as the new user; no payment result is set,
        // so it ends 支付取消.
        shadowOf(vip).receiveResult(intent, Activity.RESULT_OK, null)
        toasted("支付取消")
        // The only order belongs to the signed-in phone; no guest order was made.
        assertEquals(listOf("13900001234"), server.orders.map { it.user })
    }
}
