/*
 * Shows a report screen where the user picks one of seven report categories from a wrapping chip
 * list and types a description before submitting. The chosen item is kept in dkUserReportInfo, and
 * the commit button is enabled only when a category is chosen and the text is not empty. That rule
 * is checked in two places: on each category tap and through InputTextManager as the text changes.
 * Submitting copies the description into the chosen item and passes it as JSON to
 * AppModule.sendDataEventTrack. It then clears the text and closes the screen after 800 ms.
 */
package com.belratia.app.ui.activity

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.belratia.app.R
import com.belratia.app.action.StatusAction
import com.belratia.app.app.AppActivity
import com.belratia.app.databinding.UserReportActivityBinding
import com.belratia.app.di.AppModule
import com.belratia.app.ktx.ActivityUtils
import com.belratia.app.ktx.getTextString
import com.belratia.app.ktx.isShouldHideInput
import com.belratia.app.ktx.toJson
import com.belratia.app.manager.InputTextManager
import com.belratia.app.model.DKUserReportInfo
import com.belratia.app.model.DKUserReportType
import com.belratia.app.model.RefreshStatus
import com.belratia.app.model.user.EventData
import com.belratia.app.model.user.EventTrackInfoReq
import com.belratia.app.model.user.TrackEventEnum
import com.belratia.app.ui.adapter.UserReportFlexListAdapter
import com.belratia.app.viewmodel.SearchViewModel
import com.belratia.app.widget.StatusLayout
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.hjq.bar.TitleBar
import com.hjq.base.BaseAdapter
import com.hjq.base.ktx.setFixOnClickListener

/**
 *    desc   : 用户举报页
 */
class UserReportActivity : AppActivity(), StatusAction {

    private val mBinding by viewBinding(UserReportActivityBinding::bind)

    private val mSearchViewModel by viewModels<SearchViewModel>()

    /**
     * Used only by showLoading, so that only the first loading request shows the status layout.
     */
    private val mRefreshStatus = RefreshStatus()

    /**
     * Null until a category is tapped; doSubmitReport writes the description into this same
     * object.
     */
    var dkUserReportInfo: DKUserReportInfo? = null

    private val mReportTypeAdapter: UserReportFlexListAdapter by lazy { UserReportFlexListAdapter(this) }

    override fun getLayoutId(): Int {
        return R.layout.user_report_activity
    }

    override fun initView() {

        mReportTypeAdapter.setOnItemClickListener(object : BaseAdapter.OnItemClickListener {
            override fun onItemClick(recyclerView: RecyclerView?, itemView: View?, position: Int) {
                // Clears every flag first so exactly one item is marked selected;
                // notifyDataSetChanged then redraws all chips.
                mReportTypeAdapter.data.forEach { it.select = false }
                val dkData = mReportTypeAdapter.getItem(position)
                dkData.select = true
                dkUserReportInfo = dkData
                mReportTypeAdapter.notifyDataSetChanged()
                // Repeats the input-manager rule so that tapping a category after typing enables
                // the button at once. A null text result makes isEmpty() null, which counts as
                // non-empty here.
                mBinding.btnReportCommit.isEnabled = mBinding.etUserReport.getTextString()?.isEmpty() != true && dkUserReportInfo != null
            }
        })

        showKeyboard(mBinding.etUserReport)
        // Pull-to-refresh and load-more are both off, so the list comes from initData.
        mBinding.refreshLayout.setEnableRefresh(false)
        mBinding.refreshLayout.setEnableLoadMore(false)

        // Chips flow left to right in rows and wrap onto new lines, aligned to the start.
        val layoutManager = FlexboxLayoutManager(this)
        layoutManager.setFlexWrap(FlexWrap.WRAP)
        layoutManager.setFlexDirection(FlexDirection.ROW)
        layoutManager.setJustifyContent(JustifyContent.FLEX_START)
        layoutManager.setAlignItems(AlignItems.FLEX_START)
        mBinding.rvReportTypeFlexList.layoutManager = layoutManager
        mBinding.rvReportTypeFlexList.adapter = mReportTypeAdapter

        // 发布按钮状态监听
        InputTextManager.with(this)
            .addView(mBinding.etUserReport)
            .setListener(object : InputTextManager.OnInputTextListener {
                // The returned value sets the enabled state of the view given to setMain, the
                // commit button.
                override fun onInputChange(manager: InputTextManager?): Boolean {
                    val editContent = mBinding.etUserReport.getTextString()
                    return (editContent?.isEmpty() != true) && (dkUserReportInfo != null)
                }
            })
            .setMain(mBinding.btnReportCommit)
            .build()
    }

    override fun initData() {
        loadDataList()
    }

    override fun initEvent() {

        // 输入框内容数量监听
        mBinding.etUserReport.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null) {
                    // Shows the current length against 200, e.g. 15 characters gives "15/200".
                    mBinding.tvReportDescLimit.text = s.length.toString() + "/200"
                }
            }

            override fun afterTextChanged(s: Editable?) {}

        })

        // 软件盘上回车键监听
        mBinding.etUserReport.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The search action submits directly, with no check of the button's enable rule.
                doSubmitReport()
                ActivityUtils.hideKeyboard(this)
            }
            // Returning true consumes every editor action, not only the search action.
            true
        }

        mBinding.btnReportCommit.setFixOnClickListener {
            doSubmitReport()
        }

        mBinding.refreshLayout.setOnRefreshListener {
            loadDataList()
        }
    }

    companion object {

        private const val SHARED_ELEMENT_NAME = "searchView"

        fun start(activity: Activity, sharedElement: View? = null) {
            val intent = Intent(activity, UserReportActivity::class.java)
            val options =
                sharedElement?.let { ActivityOptionsCompat.makeSceneTransitionAnimation(activity, sharedElement, SHARED_ELEMENT_NAME) }
            ContextCompat.startActivity(activity, intent, options?.toBundle())
        }
    }

    private fun doSubmitReport() {
        // With no category chosen, nothing stores the description and ext1 below is null.
        dkUserReportInfo?.let {
            it.reportDesc = mBinding.etUserReport.getTextString()
        }
        // 埋点上报
        AppModule.sendDataEventTrack(
            EventTrackInfoReq(
                eventData = listOf(
                    EventData(
                        event = TrackEventEnum.TYPE_APP_CLICK.eventId,
                        type = TrackEventEnum.TYPE_APP_CLICK.eventDesc,
                        pageId = UserReportActivity::class.java.name.replace("com.belratia.app", ""),
                        location = "doSubmitReport",
                        ext1 = dkUserReportInfo?.toJson()
                    )
                )
            )
        )
        ActivityUtils.hideKeyboard(this)
        toast("提交成功")
        mBinding.etUserReport.setText("")
        // Waits 800 ms after the toast before closing the screen.
        postDelayed({ finish() }, 800)
    }

    private fun loadReportType() {
        // Builds a new list in TYPE_1 to TYPE_7 order on each call, so no item starts out
        // selected.
        val dataList: MutableList<DKUserReportInfo> = mutableListOf()
        dataList.add(DKUserReportInfo(DKUserReportType.TYPE_1.type, DKUserReportType.TYPE_1.title))
        dataList.add(DKUserReportInfo(DKUserReportType.TYPE_2.type, DKUserReportType.TYPE_2.title))
        dataList.add(DKUserReportInfo(DKUserReportType.TYPE_3.type, DKUserReportType.TYPE_3.title))
        dataList.add(DKUserReportInfo(DKUserReportType.TYPE_4.type, DKUserReportType.TYPE_4.title))
        dataList.add(DKUserReportInfo(DKUserReportType.TYPE_5.type, DKUserReportType.TYPE_5.title))
        dataList.add(DKUserReportInfo(DKUserReportType.TYPE_6.type, DKUserReportType.TYPE_6.title))
        dataList.add(DKUserReportInfo(DKUserReportType.TYPE_7.type, DKUserReportType.TYPE_7.title))
        mReportTypeAdapter.setData(dataList)
    }

    private fun loadDataList() {
        // The block runs once the lifecycle reaches at least CREATED; loadReportType does not
        // suspend.
        lifecycleScope.launchWhenCreated {
            loadReportType()
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // On each touch-down, hides the keyboard when isShouldHideInput reports the touch relative
        // to the focused view. The event is always passed on to super.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            // 获得当前得到焦点的View，一般情况下就是EditText（特殊情况就是轨迹求或者实体案件会移动焦点）
            val view = currentFocus
            if (view.isShouldHideInput(ev)) {
                // 根据ev的坐标是否在EditText上
                hideKeyboard(view)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onRightClick(titleBar: TitleBar) {

    }

    override fun onBackPressed() {
        // While the view model holds non-empty keywords, back only hides the keyboard and the
        // screen stays open; otherwise back works as usual.
        if (!mSearchViewModel.keywordsLiveData.value.isNullOrEmpty()) {
            ActivityUtils.hideKeyboard(this@UserReportActivity)
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the input's focus after the base class has run its own destroy handling.
        mBinding.etUserReport.clearFocus()
    }

    override fun getStatusLayout(): StatusLayout {
        // hlReportHint is the layout that StatusAction uses for loading and hint states.
        return mBinding.hlReportHint
    }

    override fun onLeftClick(titleBar: TitleBar) {
        ActivityUtils.hideKeyboard(this@UserReportActivity)
        super.onLeftClick(titleBar)
    }

    override fun isStatusBarDarkFont(): Boolean {
        return true
    }

    override fun showLoading(id: Int) {
        // Only the first call shows the loading state. The flag is cleared right after, so every
        // later call does nothing.
        if (mRefreshStatus.isFirstRefresh) {
            super<StatusAction>.showLoading(id)
        }
        mRefreshStatus.isFirstRefresh = false
    }
}
