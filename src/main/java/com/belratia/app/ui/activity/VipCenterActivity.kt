/*
 * Runs the VIP membership screen: it shows the user's VIP state, a payment notice, a horizontal
 * list of recharge templates and the payment methods for the chosen template, then starts a
 * purchase from the commit button. getDataList refreshes the user info and starts both list loads.
 * A template result leads into loadPaymentList, and the fields rechargeTemplateInfo and
 * rechargePayTypeInfo carry the current choice across reloads, so an earlier pick is kept when it
 * is still offered. The commit button only proceeds once the agreement checkbox is ticked.
 * afterWaitingForLogin lets a coroutine pause until the user either logs in or chooses to continue
 * without logging in.
 */
package com.belratia.app.ui.activity

import android.content.Intent
import android.content.IntentFilter
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.belratia.app.action.StatusAction
import com.belratia.app.aop.SingleClick
import com.belratia.app.databinding.VipCenterActivityBinding
import com.belratia.app.ktx.setUrlLinkText
import com.belratia.app.manager.UserManager
import com.belratia.app.model.FirApiResponse
import com.belratia.app.model.pay.RechargePaymentTypeInfo
import com.belratia.app.model.pay.RechargeTemplateInfo
import com.belratia.app.R
import com.belratia.app.ui.activity.user.LoginActivity
import com.belratia.app.ui.adapter.VipRechargePayTypeListAdapter
import com.belratia.app.ui.adapter.VipRechargeTemplateListAdapter
import com.belratia.app.ui.dialog.VipExclusiveContentDialogBuilderPaySuccessCloseClosure
import com.belratia.app.ui.dialog.MessageDialog
import com.belratia.app.ui.dialog.UpdateDialog
import com.belratia.app.util.PrivacyAgreementStr
import com.belratia.app.viewmodel.app.AppViewModel
import com.belratia.app.viewmodel.theater.PaymentViewModel
import com.belratia.app.widget.recyclerview.SimpleLinearSpaceItemDecoration
import com.belratia.app.widget.textview.HyperLinkHelper
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.dylanc.longan.getCompatColor
import com.hjq.bar.TitleBar
import com.hjq.base.BaseDialog
import com.hjq.base.ktx.dp
import com.hjq.toast.Toaster
import com.hjq.widget.view.SwitchButton
import com.ixraren.easypay.bean.ReqOrderPayInfo
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.aspectj.lang.JoinPoint
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 *    desc   : VIP 中心
 */
@AndroidEntryPoint
class VipCenterActivity : Hilt_VipCenterActivity(), StatusAction, SwitchButton.OnCheckedChangeListener {

    companion object {
        private const val TIME_FLOAT_WINDOW_FLAG: String = "TIME_FLOAT_WINDOW_FLAG"

        /** 从 VIP 专属内容弹窗进入：支付成功后关闭 */
        const val TYPE_VIP_EXCLUSIVE_CONTENT = 1

        /**
         * Stores type under the "type" extra. Only TYPE_VIP_EXCLUSIVE_CONTENT also passes the
         * intent to the closure, so any other value just sets the extra.
         */
        fun jump(intent: Intent, type: Int) {
            intent.putExtra("type", type)
            if (type == TYPE_VIP_EXCLUSIVE_CONTENT) VipExclusiveContentDialogBuilderPaySuccessCloseClosure(intent)
        }

        /** ajc 织入的 onClick 原方法体 */
        @JvmStatic
        fun onClick_aroundBody0(activity: VipCenterActivity, view: View, joinPoint: JoinPoint) = activity.onClick(view)
    }

    override fun getLayoutId() = R.layout.vip_center_activity

    /**
     * Binds the views of the layout returned by getLayoutId.
     */
    private val mBinding by viewBinding(VipCenterActivityBinding::bind)

    //init mPaymentViewModel
    internal val mPaymentViewModel by viewModels<PaymentViewModel>()

    /**
     * Injected as a field rather than through viewModels, so reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mAppViewModel: AppViewModel

    // 选中充值模版
    internal var rechargeTemplateInfo: RechargeTemplateInfo? = null

    // 选中的支付方式
    internal var rechargePayTypeInfo: RechargePaymentTypeInfo? = null

    internal var orderPayInfo: ReqOrderPayInfo? = null

    // 支付回调
    internal var payCallBack = VipCenterActivityPayCallBackClosure(this)

    /**
     * Created on first use and tied to this activity; the click handlers in initView and the
     * observers read its data.
     */
    private val mVipRechargeTemplateListAdapter by lazy {
        VipRechargeTemplateListAdapter(this)
    }

    private val mVipRechargePayTypeListAdapter by lazy {
        VipRechargePayTypeListAdapter(this)
    }

    /**
     * Registered while the activity is being constructed, which the Activity Result API requires
     * before the STARTED state. Only RESULT_OK replays mCallback; any other result leaves it
     * unrun.
     */
    private val mLoginLauncher=registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
        // 如果登录成功，就继续刚刚被拦截的操作
        if (it.resultCode==RESULT_OK){
            mCallback?.run()
        }
    }

    /**
     * Each loginOrElse call overwrites this, so only the most recent pending action is replayed
     * after login.
     */
    private var mCallback: Runnable?=null

    /**
     * Login is forced only when the stored mobile is an empty string or loginWay is false. With no
     * stored user info, both checks compare null and are false, so the callback runs at once.
     */
    private fun loginOrElse(callback: Runnable?=null){
        mCallback=callback
        // 没有绑定手机号的可以直接去登录
        if (UserManager.loadUserBasicInfo()?.mobile?.isEmpty() == true
            || UserManager.loadUserBasicInfo()?.loginWay == false){
            mLoginLauncher.launch(LoginActivity.createIntent(this))
        }else{
            callback?.run()
            return
        }
    }

    // 可等待登录结果的方法
    internal suspend fun afterWaitingForLogin(block: () -> Unit) = suspendCoroutine<Unit> {
        // 如果是登录了直接执行也行
        if (UserManager.isLogin()){
            // When the user is already logged in, no dialog is shown.
            block()
            it.resume(Unit)
        }else{
            MessageDialog.Builder(this)
                .setTitle("购买提示")
                .setMessage("您当前没有登录, 可能会导致您的数据丢失, 是否继续")
                .setConfirm("去登录")
                .setCancel("继续")
                .setListener(object : MessageDialog.OnListener{
                    override fun onConfirm(dialog: BaseDialog?) {
                        // On confirm, block and resume wait for loginOrElse to invoke this lambda,
                        // either right away or after a successful login result.
                        loginOrElse {
                            block()
                            it.resume(Unit)
                        }
                    }
                    override fun onCancel(dialog: BaseDialog?) {
                        // Continuing without login still runs block.
                        block()
                        it.resume(Unit)
                    }
                })
                .show()
        }
    }

    /**
     * Both requests start together, and action runs after the user info UI update, not after the
     * lists arrive.
     */
    internal fun getDataList(action: (() -> Unit)? = null){
        updateUserInfo(action)
        loadDataList()
    }

    private fun loadDataList() {
        // 加载充值模版列表/充值模版声明
        mPaymentViewModel.getAgreementConfig().observe(this) {
            // A failed result or a null or empty notice hides the reminder section.
            if (it.getOrNull()?.paymentNotice.isNullOrEmpty()){
                mBinding.llKindReminder.visibility = View.GONE
            } else {
                mBinding.llKindReminder.visibility = View.VISIBLE
                mBinding.tvKindReminder.text = it.getOrNull()?.paymentNotice
            }
        }

        mPaymentViewModel.getRechargeTemplateList().observe(this) {
            // The status layout is cleared even when the request failed; a failed result then
            // skips the list update below.
            showComplete()
            it.getOrNull()?.toMutableList()?.let { list ->
                //判断之前选中的套餐
                rechargeTemplateInfo = list.firstOrNull { template ->
                    template.id == rechargeTemplateInfo?.id
                }
                //没有找到就展示第一个
                rechargeTemplateInfo = rechargeTemplateInfo ?: list.firstOrNull()
                rechargeTemplateInfo?.select = true
                // "0" is requested when the list is empty and nothing could be selected.
                loadPaymentList(rechargeTemplateInfo?.id ?: "0")
                if (rechargeTemplateInfo?.desc?.isNotEmpty() == true) {
                    mBinding.tvTemplateDesc.text = rechargeTemplateInfo?.desc
                    mBinding.tvTemplateDesc.isVisible = true
                } else {
                    mBinding.tvTemplateDesc.isVisible = false
                }
                mVipRechargeTemplateListAdapter.setData(list)
            }
        }
    }

    private fun updateUserInfo(action: (() -> Unit)? = null) {
        // The UI update below reads from UserManager, not from any value passed to this callback.
        mAppViewModel.getUserInfo(this) {
            updateUserInfoUI(action)
        }
    }

    private fun updateUserInfoUI(action: (() -> Unit)? = null) {
        // 更新用户的信息
        val userBasicInfo=UserManager.loadUserBasicInfo()
        LogUtils.d("initData：===> userBasicInfo is $userBasicInfo")
        val userIsVip=UserManager.currUserIsVip()
        mBinding.run {
            tvNickName.text = userBasicInfo?.userName // 昵称
            tvVipNickName.text = userBasicInfo?.userName // 昵称
            // A missing expiry date shows as "--".
            tvExpiredTime.text = "VIP：${userBasicInfo?.vip?.expiredDate?:"--"}到期"
            // VIP status decides which container is shown and whether the button reads renew or
            // open.
            if (userIsVip){
                clUnJonVipContainer.visibility = View.GONE
                clJonVipContainerRoot.visibility = View.VISIBLE
                spbtnCommit.text = "立即续费"
            }else{
                clUnJonVipContainer.visibility = View.VISIBLE
                clJonVipContainerRoot.visibility = View.GONE
                spbtnCommit.text = "立即开通"
            }
        }
        action?.invoke()
    }

    override fun getStatusLayout() = mBinding.hlVipCenterHint

    override fun getTitleBar(): TitleBar? {
        return mBinding.titleBar
    }

    override fun isStatusBarDarkFont(): Boolean = true

    override fun initView() {
        setOnClickListener(R.id.spbtn_commit)
        mBinding.run {
            // Clears every flag before setting the clicked one, so only one template shows as
            // selected.
            mVipRechargeTemplateListAdapter.setOnItemClickListener { _, _, position ->
                mVipRechargeTemplateListAdapter.data.forEach {
                    it.select = false
                }
                rechargeTemplateInfo = mVipRechargeTemplateListAdapter.getItem(position)
                rechargeTemplateInfo?.select = true
                // Clearing the method first means loadPaymentList matches no earlier payId and
                // falls back to the entry marked default.
                rechargePayTypeInfo = null
                loadPaymentList(rechargeTemplateInfo?.id ?: "0")
                if (rechargeTemplateInfo?.desc?.isNotEmpty() == true) {
                    tvTemplateDesc.text = rechargeTemplateInfo?.desc
                    tvTemplateDesc.isVisible = true
                } else {
                    tvTemplateDesc.isVisible = false
                }
                // A full refresh is used because both the old and the new selected rows change.
                mVipRechargeTemplateListAdapter.notifyDataSetChanged()
            }
            rvVipRechargeTemplateList.layoutManager = LinearLayoutManager(
                rvVipRechargeTemplateList.context, RecyclerView.HORIZONTAL, false
            )
            rvVipRechargeTemplateList.adapter = mVipRechargeTemplateListAdapter
            rvVipRechargeTemplateList.addItemDecoration(
                SimpleLinearSpaceItemDecoration(
                    12.dp
                )
            )

            // Same single-selection pattern as templates, but the payment list is not reloaded.
            mVipRechargePayTypeListAdapter.setOnItemClickListener { _, _, position ->
                mVipRechargePayTypeListAdapter.data.forEach {
                    it.select = false
                }
                rechargePayTypeInfo = mVipRechargePayTypeListAdapter.getItem(position)
                rechargePayTypeInfo?.select = true
                mVipRechargePayTypeListAdapter.notifyDataSetChanged()
            }
            rvPayTypeList.adapter = mVipRechargePayTypeListAdapter
            rvPayTypeList.addItemDecoration(SimpleLinearSpaceItemDecoration(10.dp))
        }
    }

    /**
     * A previous payId still offered wins; otherwise the entry with default == true is chosen. If
     * neither exists, the selection stays null and no row is flagged.
     */
    fun loadPaymentList(templateId: String) {
        mPaymentViewModel.getRechargePaymentList(templateId).observe(this) { list ->
            list.getOrNull()?.toMutableList().let {
                // 看上次选择的支付方式是否还能使用
                rechargePayTypeInfo = it?.firstOrNull { type ->
                    type.payId == rechargePayTypeInfo?.payId
                }
                // 否则选中默认的支付方式
                rechargePayTypeInfo = rechargePayTypeInfo ?: it?.find { info ->
                    info.default == true
                }
                // Identity comparison flags exactly the chosen instance and clears every other
                // item.
                it?.forEach { type -> type.select = type === rechargePayTypeInfo }
                mVipRechargePayTypeListAdapter.setData(it)
            }
        }
    }

    override fun onCheckedChanged(button: SwitchButton, checked: Boolean) {
        // Shows a toast with the switch's view id and its new state.
        toast(button.id.toString() + " checked: " + checked)
    }

    override fun onClick(view: View) {
        // Delegates to the annotated method so the SingleClick advice wraps the handling; the
        // companion's onClick_aroundBody0 calls back into onClick.
        onSingClick(view)
    }

    @SingleClick
    private fun onSingClick(view: View) {
        when (view.id) {
            R.id.spbtn_commit -> {
                // 判断是否选择同意服务协议
                if (mBinding.spcbReadVipAgreement?.isChecked==true){
                    // The purchase runs in a coroutine tied to the activity's lifecycle, with the
                    // closure as its body.
                    lifecycleScope.launch(block = VipCenterActivityOnSingClickClosure(this))
                }else{
                    Toaster.show(getString(R.string.str_please_agree_privacy))
                }
            }
        }
    }

    /**
     * The title bar's right action opens the recharge record screen.
     */
    override fun onRightClick(titleBar: TitleBar) {
        // 充值记录
        RechargeRecordActivity.start(this)
    }

    override fun initData() {
        // 每次回到前台时刷新数据
        lifecycleScope.launch {
            // repeatOnLifecycle starts the closure each time the activity reaches RESUMED and
            // cancels it when the activity leaves that state.
            repeatOnLifecycle(Lifecycle.State.RESUMED, VipCenterActivityInitDataClosure(this@VipCenterActivity))
        }
        // 设置同意相关的text
        setCheckReadVipAgreementSpannable()
    }

    override fun initObserver() {
    }

    override fun initEvent() {
        mBinding.run {

        }
    }

    // 设置阅读年费VIP
    fun setCheckReadVipAgreementSpannable(){
        // The string resource is parsed as legacy HTML, and its links are routed to the listener
        // below instead of opening directly.
        mBinding.spcbReadVipAgreement?.run {
            getString(R.string.str_read_vip_agreement)?.let {
                HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY)?.let { spanned ->
                    setUrlLinkText(spanned, object : HyperLinkHelper.UrlLinkSpan.OnClickListener {
                        override fun onUrlLinkClick(widget: View, url: String) {
                            // Drops the pending click on the checkbox, so tapping the link text
                            // does not also toggle agreement.
                            widget.cancelPendingInputEvents()
                            when (url) {
                                // Only a url equal to the VIP agreement string resource is
                                // handled; other links do nothing.
                                getString(R.string.str_read_user_vip_agreement) -> {
                                    // 打开会员协议
                                    PrivacyAgreementStr.getPrivacyStr().let {
                                        // Opens the membership agreement page at a fixed address
                                        // in the in-app browser.
                                        BrowserActivity.start(
                                            this@VipCenterActivity,
                                            "https://image.example/uploads/app/app_vip_agreement.html      "
                                        )
                                    }
                                }
                            }
                        }
                    })
                }
            }
        }
    }

    override fun showLoading(id: Int) {
        // Runs the default loading display first, then repaints the status layout background dark.
        super<StatusAction>.showLoading(id)
        setStatusBackground()
    }

    private fun setStatusBackground() {
        getStatusLayout().setStatusBackgroundColor(getCompatColor(R.color.color_0E0E0E))
    }


    private fun showAppUpdateDialog(
        appUpdateInfo: FirApiResponse.FirAppUpdateInfo, forceUpdateApp: Boolean
    ) {
        // Builds the update dialog from the response's hash, download url, log and version name,
        // with forceUpdateApp passed as the force flag.
        UpdateDialog.Builder(this).setFileMd5(appUpdateInfo.apkHash)
            .setDownloadUrl(appUpdateInfo.url).setForceUpdate(forceUpdateApp)
            .setUpdateLog(appUpdateInfo.updateLog).setVersionName(appUpdateInfo.versionName)
            .show()
    }
    
}
