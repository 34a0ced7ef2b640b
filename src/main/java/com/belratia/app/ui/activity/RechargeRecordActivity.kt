/*
 * Shows the user's recharge records as a paged list under a title bar, with a status overlay for
 * loading, empty and error states. After `initView` attaches the adapter, `initData` collects
 * paging data from `PaymentViewModel` into it. Pull-to-refresh calls `adapter.refresh()`. The
 * shared load-state listener then ends the refresh indicator. The listener is added in `initEvent`
 * and removed in `onDestroy`, so both calls must use the same stored instance. The status methods
 * forward to `StatusAction`'s defaults, except that loading appears only once.
 */
package com.belratia.app.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.View

import androidx.activity.viewModels
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.recyclerview.widget.LinearLayoutManager

import by.kirich1409.viewbindingdelegate.viewBinding

import com.belratia.app.R
import com.belratia.app.action.StatusAction
import com.belratia.app.app.AppActivity
import com.belratia.app.databinding.TitleStatusRecyLayoutBinding
import com.belratia.app.ktx.ActivityUtils
import com.belratia.app.ktx.loadStateListener
import com.belratia.app.model.RefreshStatus
import com.belratia.app.ui.adapter.RechargeRecordListAdapter
import com.belratia.app.ui.adapter.delegate.AdapterDelegate
import com.belratia.app.viewmodel.theater.PaymentViewModel
import com.belratia.app.widget.StatusLayout
import com.belratia.app.widget.recyclerview.SimpleLinearSpaceItemDecoration
import com.dylanc.longan.getCompatColor
import com.hjq.bar.TitleBar
import com.hjq.base.ktx.dp

import kotlinx.coroutines.flow.collectLatest

class RechargeRecordActivity : AppActivity(), StatusAction {

    private val mBinding: TitleStatusRecyLayoutBinding by viewBinding(TitleStatusRecyLayoutBinding::bind)

    private val mPaymentViewModel by viewModels<PaymentViewModel>()

    /**
     * Read and cleared only by `showLoading`, so it tracks whether the first load has happened
     * yet.
     */
    private val mRefreshStatus = RefreshStatus()

    private val mRechargeRecordListAdapterDelegate = AdapterDelegate()

    private val mRechargeRecordListAdapter =
        RechargeRecordListAdapter(mRechargeRecordListAdapterDelegate)

    override fun getLayoutId(): Int {
        return R.layout.title_status_recy_layout
    }

    override fun isStatusBarDarkFont(): Boolean {
        return true
    }

    override fun getStatusLayout(): StatusLayout {
        // This view, nested inside the included refresh layout, draws the loading, empty and error
        // overlays.
        return mBinding.statusRefreshRecyLayoutId.hlFishPondHint
    }

    override fun getTitleBar(): TitleBar? {
        return mBinding.titleBar
    }

    override fun initView() {
        mBinding.run {
            titleBar.title = "充值记录"
            (getStatusLayout().parent as View).run {
                setBackgroundColor(getCompatColor(R.color.color_F3F4F6))
            }

            statusRefreshRecyLayoutId.run {
                rvClassifyDramaSerieList.run {
                    // With no item animator, items replaced by a paging reload appear without
                    // change animations.
                    itemAnimator = null
                    layoutManager = LinearLayoutManager(context)
                    adapter = mRechargeRecordListAdapter
                    // Adds 15 dp of spacing between list items.
                    addItemDecoration(SimpleLinearSpaceItemDecoration(15.dp))
                }
            }
        }
    }

    override fun onLeftClick(titleBar: TitleBar) {
        // Hides the soft keyboard before the default back handling runs.
        ActivityUtils.hideKeyboard(this)
        super.onLeftClick(titleBar)
    }

    /**
     * Kept in a field so that `onDestroy` can remove the same instance that `initEvent` added; a
     * fresh lambda would not match. The block runs through the helper built around the adapter and
     * stops the pull-to-refresh animation.
     */
    private val loadStateListener: (CombinedLoadStates) -> Unit = loadStateListener(mRechargeRecordListAdapter) {
        mBinding.statusRefreshRecyLayoutId.refreshLayout.finishRefresh()
    }

    override fun initData() {
        loadDataList()
    }

    private fun loadDataList() {
        // `collectLatest` cancels an unfinished `submitData` when a newer `PagingData` arrives, so
        // only the latest page set is applied.
        lifecycleScope.launchWhenCreated {
            mPaymentViewModel.getRechargeRecordPage().collectLatest {
                mRechargeRecordListAdapter.submitData(it)
            }
        }
    }

    override fun initEvent() {
        mBinding.run {
            // `refresh()` reloads from the paging source, and the resulting load states reach
            // `loadStateListener`, which finishes the refresh animation.
            statusRefreshRecyLayoutId.refreshLayout.setOnRefreshListener {
                mRechargeRecordListAdapter.refresh()
            }

            mRechargeRecordListAdapter.run {
                addLoadStateListener(loadStateListener)
                setOnMenuItemClickListener { view, item, position -> }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mRechargeRecordListAdapter.run {
            // After this, the adapter no longer holds a listener that reaches into this activity's
            // binding.
            removeLoadStateListener(loadStateListener)
        }
    }

    override fun showComplete() {
        // The `super<StatusAction>` qualifier picks the interface's default implementation over
        // any inherited from `AppActivity`.
        super<StatusAction>.showComplete()
    }

    override fun showEmpty(listener: StatusLayout.OnRetryListener?) {
        super<StatusAction>.showEmpty(listener)
    }

    override fun showError(listener: StatusLayout.OnRetryListener?) {
        super<StatusAction>.showError(listener)
    }

    // The loading state is only shown on the first refresh
    override fun showLoading(id: Int) {
        // On the first call the flag is true, so the overlay shows. The flag is then set false, so
        // later calls, such as a pull-to-refresh, leave the overlay alone and rely on the refresh
        // header.
        if (mRefreshStatus.isFirstRefresh) {
            super<StatusAction>.showLoading(id)
        }
        mRefreshStatus.isFirstRefresh = false
    }

    override fun showLayout(
        status: Int,
        message: String,
        icon: Drawable?,
        text: CharSequence?,
        listener: StatusLayout.OnRetryListener?
    ) {
        super<StatusAction>.showLayout(status, message, icon, text, listener)
    }

    override fun showLayout(
        status: Int,
        message: String,
        @DrawableRes iconRes: Int,
        @StringRes textRes: Int?,
        listener: StatusLayout.OnRetryListener?
    ) {
        super<StatusAction>.showLayout(status, message, iconRes, textRes, listener)
    }

    override fun onRightClick(titleBar: TitleBar) {
    }

    companion object {
        /**
         * The transition name under which the passed view is matched in the scene transition.
         */
        private const val SHARED_ELEMENT_NAME = "searchView"
        fun start(activity: Activity, sharedElement: View? = null) {
            val intent = Intent(activity, RechargeRecordActivity::class.java)
            // When `sharedElement` is null, the options are null. A null bundle is then passed,
            // and the activity starts without a transition.
            val optionsCompat = sharedElement?.let {
                ActivityOptionsCompat.makeSceneTransitionAnimation(
                    activity,
                    it,
                    SHARED_ELEMENT_NAME
                )
            }
            ContextCompat.startActivity(activity, intent, optionsCompat?.toBundle())
        }
    }
}
