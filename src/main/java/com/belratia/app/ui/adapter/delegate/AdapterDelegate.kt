/*
 * Open hooks for list row events; both do nothing by default, so a subclass overrides only the
 * ones it needs.
 */
package com.belratia.app.ui.adapter.delegate

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 *    desc   : 列表条目事件代理，需要时重写
 */
open class AdapterDelegate {

    open fun onItemClick(view: View, position: Int) {}

    open fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {}
}
