/*
 * Base RecyclerView adapter that keeps its own list of items and sizes the list from it. setData
 * replaces the whole content and refreshes all rows; getItem reads by position.
 */
package com.belratia.app.app

import android.content.Context
import android.view.View
import androidx.annotation.LayoutRes
import com.hjq.base.BaseAdapter

/**
 *    desc   : RecyclerView 适配器业务基类
 */
abstract class AppAdapter<T>(context: Context) : BaseAdapter<AppAdapter<T>.AppViewHolder>(context) {

    /** 列表数据 */
    private val dataSet: MutableList<T> = ArrayList()

    /**
     * Returns the internal list itself, so edits made through it skip any notify call.
     */
    val data: MutableList<T>
        get() = dataSet

    override fun getItemCount(): Int = dataSet.size

    /** 设置新的数据 */
    fun setData(data: MutableList<T>?) {
        dataSet.clear()
        // The incoming list is copied in, and a null argument leaves the adapter empty.
        data?.let { dataSet.addAll(it) }
        notifyDataSetChanged()
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside 0 until getItemCount().
     */
    fun getItem(position: Int): T = dataSet[position]

    abstract inner class AppViewHolder : BaseAdapter<AppAdapter<T>.AppViewHolder>.ViewHolder {

        constructor(@LayoutRes id: Int) : super(id)

        constructor(itemView: View) : super(itemView)
    }
}
