/*
 * Adds a fixed gap before every item except the first in a linear list: on the left when the list
 * is horizontal, and on top when it is vertical.
 */
package com.belratia.app.widget.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 *    desc   : 线性列表条目间距（横向、纵向）
 */
class SimpleLinearSpaceItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Position 0 and NO_POSITION (-1), such as a view being removed, get no gap.
        if (parent.getChildAdapterPosition(view) <= 0) return
        val manager = parent.layoutManager as? LinearLayoutManager ?: return
        if (manager.orientation == RecyclerView.HORIZONTAL) outRect.left = space else outRect.top = space
    }
}
