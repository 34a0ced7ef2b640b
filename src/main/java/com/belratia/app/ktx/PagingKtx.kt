/*
 * Builds a paging load-state listener that drives a StatusAction's layout from the refresh state
 * and signals when a refresh finishes.
 */
package com.belratia.app.ktx

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingDataAdapter
import com.belratia.app.action.StatusAction

/**
 * 分页加载状态监听：驱动状态布局，刷新结束时回调 onRefreshEnd（结束下拉刷新）
 */
fun StatusAction.loadStateListener(adapter: PagingDataAdapter<*, *>, onRefreshEnd: () -> Unit): (CombinedLoadStates) -> Unit = { states ->
    when (states.refresh) {
        is LoadState.Loading -> showLoading()
        is LoadState.Error -> {
            onRefreshEnd()
            // Retry reruns the failed load in the adapter.
            showError { adapter.retry() }
        }
        is LoadState.NotLoading -> {
            onRefreshEnd()
            // Shows empty only when appending has reached the end and the adapter holds zero
            // items; for example, a first page with two items shows the list.
            if (states.append.endOfPaginationReached && adapter.itemCount == 0) showEmpty { adapter.refresh() } else showComplete()
        }
    }
}
