/*
 * Robolectric checks of view bindings and of two recharge list adapters, all inflated against the
 * AppTheme-wrapped application context. One test finds the binding classes by walking the source
 * tree and calls each one's static inflate reflectively. The other test binds adapter rows
 * off-screen through the row helper. It then compares their texts, widths, selection and
 * visibility with fixed expected values.
 */
package com.belratia.app.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.belratia.app.R
import com.belratia.app.model.pay.PaymentType
import com.belratia.app.model.pay.RechargePaymentTypeInfo
import com.belratia.app.model.pay.RechargeTemplateInfo
import com.belratia.app.ui.adapter.VipRechargePayTypeListAdapter
import com.belratia.app.ui.adapter.VipRechargeTemplateListAdapter
import com.hjq.base.ktx.getDp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class BindingsTest {

    /**
     * A themed wrapper, so layouts that resolve theme attributes can inflate without an activity.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    /**
     * Builds a throwaway parent RecyclerView, then creates and binds one holder by hand and
     * returns its item view. The view is never laid out, and each call makes a new parent and
     * holder.
     */
    private fun <VH : RecyclerView.ViewHolder> row(adapter: RecyclerView.Adapter<VH>, position: Int): View {
        val parent = RecyclerView(context).also { it.layoutManager = LinearLayoutManager(context); it.adapter = adapter }
        return adapter.createViewHolder(parent, 0).also { adapter.bindViewHolder(it, position) }.itemView
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** Every committed binding class (app and TogetherAd) inflates its layout and finds its views. */
    @Test
    fun everyBindingInflates() {
        // Paths are relative to the working directory, so the test must run from the module root.
        // Any .java file inside a folder named databinding is counted.
        val names = File("src/main/java").walk().filter { it.parentFile.name == "databinding" && it.extension == "java" }
            .map { it.path.removePrefix("src/main/java/").removeSuffix(".java").replace('/', '.') }.toList()
        // A fixed count, so adding or removing a binding class means changing this number.
        assertEquals(32, names.size)
        names.forEach {
            // Calls the static inflate(LayoutInflater, ViewGroup, boolean) with attach set to
            // false. A layout that fails to inflate, or a binding that cannot find one of its
            // views, throws out of invoke and fails the test.
            Class.forName(it).getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
                .invoke(null, LayoutInflater.from(context), FrameLayout(context), false) as ViewBinding
        }
    }

    /** Template rows: the selected one is wider, raised and styled selected, a tag shows only when set; pay type rows: name, and selection falling back to the default. */
    @Test
    fun adaptersFillRows() {
        // The first template is selected and has every field filled; the second has only a name
        // and an empty tag.
        val templates = VipRechargeTemplateListAdapter(context).apply {
            setData(mutableListOf(RechargeTemplateInfo(name = "年卡", amount = "168", originalAmount = "360", dayAmount = "0.46", tag = "超值", select = true),
                RechargeTemplateInfo(name = "季卡", tag = "")))
        }
        val rows = (0..1).map { row(templates, it) }
        // The day amount is wrapped in a prefix and a per-day suffix, so 0.46 shows as 低至0.46/天.
        assertEquals(listOf("年卡", "168", "360", "低至0.46/天", "超值"),
            listOf(R.id.tv_template_name, R.id.tv_template_amount, R.id.tv_template_original_amount, R.id.tv_day_amount, R.id.sptv_recharge_discounts_tip).map { rows[0].text(it) })
        // The selected row is 118 dp wide and the unselected one 108 dp, both converted by getDp.
        assertEquals(listOf(getDp(118), getDp(108)), rows.map { it.findViewById<View>(R.id.sp_ll_recharge_template_item).layoutParams.width })
        assertEquals(listOf(true, false), rows.map { it.findViewById<View>(R.id.tv_template_name).isSelected })
        // The empty tag on the second template hides its discount tip.
        assertEquals(listOf(View.VISIBLE, View.GONE), rows.map { it.findViewById<View>(R.id.sptv_recharge_discounts_tip).visibility })

        val payTypes = VipRechargePayTypeListAdapter(context).apply {
            // The first row leaves the fourth argument at its default, the second passes false and
            // the third passes true. The selection marks come out true, false, true.
            setData(mutableListOf(RechargePaymentTypeInfo(true, "1", PaymentType.ALI_PAY), RechargePaymentTypeInfo(true, "2", PaymentType.WECHAT_PAY, false),
                RechargePaymentTypeInfo(false, "3", PaymentType.NON, true)))
        }
        val payRows = (0..2).map { row(payTypes, it) }
        // PaymentType.NON is labelled 其他.
        assertEquals(listOf("支付宝", "微信", "其他"), payRows.map { it.text(R.id.tv_pay_type_name) })
        assertEquals(listOf(true, false, true), payRows.map { it.findViewById<View>(R.id.iv_pay_select).isSelected })
    }
}
