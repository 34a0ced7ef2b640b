/*
 * Shows paged recharge records, one row per record, with its title, pay type name, payment time
 * and order number. A row click goes to the adapter delegate and then to the optional menu
 * listener. Paging diffing identifies rows by order number and redraws a row when the records are
 * unequal.
 */
package com.belratia.app.ui.adapter

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.belratia.app.databinding.RechargeRecordListItemBinding
import com.belratia.app.model.pay.RechargeRecordPage
import com.belratia.app.ui.adapter.delegate.AdapterDelegate
import com.hjq.base.ktx.asInflate
import com.hjq.base.ktx.setFixOnClickListener
import java.text.SimpleDateFormat
import java.util.Locale

class RechargeRecordListAdapter(private val adapterDelegate: AdapterDelegate) : PagingDataAdapter<RechargeRecordPage.RechargeRecordInfo, RechargeRecordListAdapter.ViewHolder>(diffCallback) {

    private val mSdf = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.SIMPLIFIED_CHINESE)
    /**
     * Defaults to a no-op, so invoking it before setOnMenuItemClickListener does nothing.
     */
    private var mMenuItemClickListener: (v: View, item: RechargeRecordPage.RechargeRecordInfo, position: Int) -> Unit = { _, _, _ ->}

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.itemView.setFixOnClickListener {
            adapterDelegate.onItemClick(
                it,
                position = holder.bindingAdapterPosition
            )
        }
        holder.onBinding(getItem(position), position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent = parent)
    }

    override fun onViewAttachedToWindow(holder: ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Forwards each attach event to the delegate after the default handling.
        adapterDelegate.onViewAttachedToWindow(holder = holder)
    }

    /**
     * [RecyclerView] 根Item 点击监听器
     */
    fun setOnMenuItemClickListener(block: (v: View, item: RechargeRecordPage.RechargeRecordInfo, position: Int) -> Unit) {
        mMenuItemClickListener = block
    }

    inner class ViewHolder(val binding: RechargeRecordListItemBinding) : RecyclerView.ViewHolder(binding.root) {

        constructor(parent: ViewGroup) : this(
            binding = RechargeRecordListItemBinding.inflate(asInflate(parent), parent, false)
        )

        @SuppressLint("SetTextI18n")
        fun onBinding(item: RechargeRecordPage.RechargeRecordInfo?, position: Int) {
            // A null item, such as a paging placeholder, returns early, leaving the views and
            // listener from the row's previous binding in place.
            val item = item ?: return
            this.itemView.setOnClickListener {
                adapterDelegate.onItemClick(it, bindingAdapterPosition)
                // The menu listener runs after the delegate and receives the item captured during
                // this bind.
                mMenuItemClickListener.invoke(it, item, bindingAdapterPosition)
            }
            binding.tvRecordTitle.text = item.title
            binding.tvRecordPayTypeName.text = item.payTypeName
            binding.tvRecordPayTime.text = item.paymentAt
            binding.tvRecordPayOrderNo.text = item.orderSn
        }
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<RechargeRecordPage.RechargeRecordInfo>() {
            override fun areItemsTheSame(
                oldItem: RechargeRecordPage.RechargeRecordInfo,
                newItem: RechargeRecordPage.RechargeRecordInfo
            ): Boolean {
                // The order number is the row identity: an updated record with the same orderSn is
                // shown as a change, not as a remove plus an insert.
                return oldItem.orderSn == newItem.orderSn
            }

            override fun areContentsTheSame(
                oldItem: RechargeRecordPage.RechargeRecordInfo,
                newItem: RechargeRecordPage.RechargeRecordInfo
            ): Boolean {
                // Relies on RechargeRecordInfo's equals; the contents count as changed whenever it
                // reports inequality.
                return oldItem == newItem
            }
        }
    }
}
