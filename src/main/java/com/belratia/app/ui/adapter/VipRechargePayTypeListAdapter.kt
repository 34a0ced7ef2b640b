/*
 * Lists recharge payment methods. Each row shows a name and logo chosen by the payment type, plus
 * a selection indicator.
 */
package com.belratia.app.ui.adapter

import android.content.Context
import android.view.ViewGroup
import com.belratia.app.R
import com.belratia.app.app.AppAdapter
import com.belratia.app.databinding.PayTypeItemBinding
import com.belratia.app.model.pay.PaymentType
import com.belratia.app.model.pay.RechargePaymentTypeInfo
import com.hjq.base.ktx.asInflate
import java.text.SimpleDateFormat
import java.util.Locale

class VipRechargePayTypeListAdapter(context: Context) : AppAdapter<RechargePaymentTypeInfo>(context) {

    @Suppress("unused")
    private val mSdf = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.SIMPLIFIED_CHINESE)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    inner class ViewHolder(val binding: PayTypeItemBinding) : AppAdapter<RechargePaymentTypeInfo>.AppViewHolder(binding.root) {

        constructor(parent: ViewGroup) : this(
            binding = PayTypeItemBinding.inflate(asInflate(parent), parent, false)
        )

        override fun onBindView(position: Int) {
            val item = getItem(position)
            // If getItem gives null, nothing is set, and the row keeps whatever was bound before.
            if (item != null) {
                binding.apply {
                    // Alipay and WeChat get their own name and logo; any other payName gets the
                    // generic label with the Alipay logo.
                    val (title, icon) = when (item.payName) {
                        PaymentType.ALI_PAY -> "支付宝" to R.mipmap.recharge_payway_alipay
                        PaymentType.WECHAT_PAY -> "微信" to R.mipmap.recharge_payway_wechat
                        else -> "其他" to R.mipmap.recharge_payway_alipay
                    }
                    ivPayTypeLogo.setImageResource(icon)
                    tvPayTypeName.text = title
                    // An explicit select wins, then the default flag, then false. For example,
                    // select=null with default=true shows selected, while select=false with
                    // default=true shows unselected.
                    ivPaySelect.isSelected = item.select ?: item.default ?: false
                }
            }
        }
    }
}
