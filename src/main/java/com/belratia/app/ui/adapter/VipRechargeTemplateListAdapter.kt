/*
 * Binds each RechargeTemplateInfo to a recharge card showing its name, price, struck-through
 * original price, per-day price and an optional tag. ViewHolder does the work in onBindView: it
 * reads the item by position, then sets the card's background, size, spacing and label state from
 * the item's select flag. Holders are reused across positions, so each property set in one branch
 * is also set in the other.
 */
package com.belratia.app.ui.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.belratia.app.app.AppAdapter
import com.belratia.app.databinding.VipRechargeTemplateListItemBinding
import com.belratia.app.model.pay.RechargeTemplateInfo
import com.hjq.base.ktx.ViewUtils
import com.hjq.base.ktx.getDp
import java.text.SimpleDateFormat
import java.util.Locale

class VipRechargeTemplateListAdapter(context: Context) : AppAdapter<RechargeTemplateInfo>(context) {
    private val mSdf: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.SIMPLIFIED_CHINESE)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    inner class ViewHolder(val binding: VipRechargeTemplateListItemBinding) :
        AppViewHolder(binding.root) {

        override fun onBindView(position: Int) {
            val data = getItem(position) ?: return
            binding.tvTemplateName.text = data.name
            binding.tvTemplateAmount.text = data.amount
            binding.tvTemplateOriginalAmount.text = data.originalAmount
            // OR keeps the paint's other flags and adds strike-through, and setting it on every
            // bind means a reused view always shows it.
            binding.tvTemplateOriginalAmount.paint.flags = binding.tvTemplateOriginalAmount.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
            binding.tvDayAmount.text = "低至${data.dayAmount}/天"
            val tag = data.tag
            // The tip is shown only for a non-null, non-empty tag, so an empty string hides it
            // just as null does.
            if (tag != null && tag.isNotEmpty()) {
                binding.sptvRechargeDiscountsTip.visibility = View.VISIBLE
            } else {
                binding.sptvRechargeDiscountsTip.visibility = View.GONE
            }
            binding.sptvRechargeDiscountsTip.text = data.tag
            val shapeDrawableBuilder = binding.spLlRechargeTemplateItem.shapeDrawableBuilder
            if (data.select) {
                shapeDrawableBuilder.setSolidGradientColors(Color.parseColor("#FDE7C1"), Color.parseColor("#FBDAA7"))
            } else {
                shapeDrawableBuilder.setSolidGradientColors(Color.parseColor("#29282D"), Color.parseColor("#29282D"))
            }
            shapeDrawableBuilder.intoBackground()
            if (data.select) {
                // A selected card is 118dp wide with a 6dp top margin and an unselected one is
                // 108dp with 12dp, so the selected card is 10dp wider and sits 6dp higher. If the
                // params are not ConstraintLayout params, the size change is skipped but the rest
                // still runs.
                val layoutParams = binding.spLlRechargeTemplateItem.layoutParams as? ConstraintLayout.LayoutParams
                layoutParams?.width = getDp(118)
                layoutParams?.topMargin = getDp(6)
                binding.spaceRecharge6.visibility = View.VISIBLE
                binding.spaceRecharge4.visibility = View.VISIBLE
                // Each label's selected state follows data.select, and the else branch sets the
                // same six views so a recycled row never keeps an old value.
                binding.tvTemplateName.isSelected = true
                binding.tvTemplateAmount.isSelected = true
                binding.tvTemplateAmountSymbol.isSelected = true
                binding.tvTemplateOriginalAmount.isSelected = true
                binding.tvTemplateOriginalAmountSymbol.isSelected = true
                binding.tvDayAmount.isSelected = true
            } else {
                val layoutParams = binding.spLlRechargeTemplateItem.layoutParams as? ConstraintLayout.LayoutParams
                layoutParams?.width = getDp(108)
                layoutParams?.topMargin = getDp(12)
                binding.spaceRecharge6.visibility = View.GONE
                binding.spaceRecharge4.visibility = View.GONE
                binding.tvTemplateName.isSelected = false
                binding.tvTemplateAmount.isSelected = false
                binding.tvTemplateAmountSymbol.isSelected = false
                binding.tvTemplateOriginalAmount.isSelected = false
                binding.tvTemplateOriginalAmountSymbol.isSelected = false
                binding.tvDayAmount.isSelected = false
            }
        }

        /**
         * Inflates with attachToRoot false, so the parent only supplies layout params and the view
         * is not added to it here.
         */
        constructor(parent: ViewGroup) : this(
            VipRechargeTemplateListItemBinding.inflate(ViewUtils.asInflate(parent), parent, false),
        )
    }
}
