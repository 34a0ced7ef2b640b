/*
 * Shows a bottom-anchored prompt that lets the user unlock VIP-only episodes either by watching a
 * rewarded ad or by opening the VIP center. Callers set the ids with setData before show(), which
 * refuses to open without them. show() styles the system bars, wires both click targets and, when
 * ad unlock is allowed and the reward ad slot is enabled with an id, starts a countdown that taps
 * the ad option by itself. Either tap cancels that countdown. dismiss() undoes the bar styling,
 * tells OnAdListener about a finished ad only while isAdRewardVerifyComplete is true, then resets
 * that flag and the timer.
 */
package com.belratia.app.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.belratia.app.R
import com.belratia.app.aop.SingleClick
import com.belratia.app.manager.UserManager
import com.belratia.app.action.TitleBarAction
import com.belratia.app.ui.activity.VipCenterActivity
import com.belratia.app.util.CountDownTimerUtils
import com.belratia.app.util.Num2CnUtil
import com.belratia.app.viewmodel.app.AppViewModel
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.TitleBar
import com.hjq.base.BaseDialog
import com.hjq.base.action.ClickAction
import com.hjq.base.ktx.createIntent
import com.hjq.toast.Toaster
import com.zalbetia.togetherad.core.helper.AdHelperRewardPro
import com.zalbetia.togetherad.csj.TogetherAdCsj
import okhttp3.internal.format
import org.aspectj.lang.JoinPoint

/**
 * @Description vip专属内容开通弹窗
 */
class VipExclusiveContentDialog {
    class Builder(context: Context) : BaseDialog.Builder<Builder>(context), TitleBarAction
        , ClickAction {

        var playletId: String? = null
        var playletEpisodeId: String? = null
        // Number of episodes named in the ad button label; show() also falls back to 1 when it is
        // null.
        var advertUnlock: Int? = 1
        // When true, show() hides the ad option and never starts the auto-ad countdown.
        var onlySupportVipRechargeUnlock = false // 只支持vip充值解锁
        internal var onAdListener: OnAdListener? = null
        // Built lazily in show() and set back to null by removeCountDownTimer(), so the next
        // show() after removal builds a fresh timer.
        private var countDownTimerAutoLookAd: CountDownTimerUtils? = null

        internal val mAppViewModel: AppViewModel by lazy(VipExclusiveContentDialogBuilderAppViewModelClosure)

        var unlockEpisodeIds: MutableList<String>? = mutableListOf<String>()

        // Read by dismiss() to decide whether to notify the listener; cleared there and before
        // each new ad so an earlier result cannot fire again.
        var isAdRewardVerifyComplete: Boolean = false
        var isForcedPlay: Boolean = false // 是否强制播放

        // These getters search contentView on every access, so they return null until a content
        // view is set.
        private val tvLookAdUnlock: TextView?
            get() = contentView?.findViewById(R.id.tv_look_ad_unlock)
        private val llLookAdUnlock: LinearLayout?
            get() = contentView?.findViewById(R.id.ll_look_ad_unlock)
        private val ivJoinVipUnlock: ImageView?
            get() = contentView?.findViewById(R.id.iv_join_vip_unlock)
        private val tvVipExclusiveContentTip: TextView?
            get() = contentView?.findViewById(R.id.tv_vip_exclusive_content_tip)
        private val tvAutoLookAdTip: TextView?
            get() = contentView?.findViewById(R.id.tv_auto_look_ad_tip)

        init {
            setContentView(R.layout.vip_exclusive_content_dialog)
            setAnimStyle(0)
            // 设置dialog重心
            setGravity(Gravity.BOTTOM)
        }

        override fun getTitleBar(): TitleBar? {
            return contentView?.findViewById(R.id.title_bar)
        }

        fun setData(playletId: String, playletEpisodeId: String, advertUnlock: Int, onlySupportVipRechargeUnlock: Boolean = false): Builder {
            this.playletId = playletId
            this.playletEpisodeId = playletEpisodeId
            this.advertUnlock = advertUnlock
            this.onlySupportVipRechargeUnlock = onlySupportVipRechargeUnlock
            return this
        }

        @SingleClick
        override fun onClick(view: View) {
            when (view) {
                llLookAdUnlock -> {
                    // Stopping the countdown first keeps onFinish from clicking this option again
                    // while the ad is already on screen.
                    isAdRewardVerifyComplete = false
                    removeCountDownTimer()
                    showRewardAd()
                }
                ivJoinVipUnlock -> {
                    removeCountDownTimer()
                    activity?.let {
                        val intent = it.createIntent(it, VipCenterActivity::class.java)
                        // The intent is handed to jump() with TYPE_VIP_EXCLUSIVE_CONTENT before it
                        // is started; with no activity nothing happens.
                        VipCenterActivity.jump(intent, VipCenterActivity.TYPE_VIP_EXCLUSIVE_CONTENT)
                        it.startActivity(intent)
                    }
                }
            }
        }

        @SingleClick
        private fun showRewardAd() {
            val advertConfig = UserManager.advertConfig
            // A null config or a status other than true counts as disabled, and a blank id also
            // falls through to the error toast below.
            if (advertConfig?.advertSpaceConfig?.videoMotivateSpace?.status == true) {
                val advertId = advertConfig?.advertSpaceConfig?.videoMotivateSpace?.advertId
                if (!advertId.isNullOrBlank()) {
                    // 绑定穿山甲的广告 ID
                    TogetherAdCsj.idMapCsj["ad_reward"] =
                        advertId

                    // Throws if the dialog has no activity; the callback object receives this
                    // builder so it can reach its state.
                    AdHelperRewardPro.show(activity!!, "ad_reward", VipExclusiveContentDialogBuilderShowRewardAdClosure(this))
                    return
                }
            }
            Toaster.show("网络请求错误, 请稍后再试")
        }

        override fun create(): BaseDialog {
            return super.create()
        }

        override fun dismiss() {
            // Pairs with the ImmersionBar.with(...).init() call in show(); the !! calls throw if
            // the dialog was never created.
            ImmersionBar.destroy(
                activity!!,
                dialog!!
            )
            // The listener gets the dialog and isForcedPlay before the flag is cleared on the next
            // line.
            if (isAdRewardVerifyComplete) {
                onAdListener?.onAdVideoCompleteDismissDialog(
                    dialog,
                    isForcedPlay
                )
            }
            isAdRewardVerifyComplete = false
            removeCountDownTimer()
            super.dismiss()
        }

        override fun onLeftClick(titleBar: TitleBar) {
            super.onLeftClick(titleBar)
            dismiss()
        }

        override fun show() {
            // Both ids are required; without them only a toast is shown and no dialog, listener or
            // timer is set up.
            if (playletId == null || playletEpisodeId == null) {
                Toaster.show("当前视频数据异常, 请稍后再试")
                return
            }
            super.show()
            // The title bar listener is what routes the back button to onLeftClick and so to
            // dismiss().
            if (getTitleBar() != null) {
                ImmersionBar.setTitleBar(activity!!, getTitleBar())
                getTitleBar()!!.setOnTitleBarListener(this)
            }
            // 对话框沉浸式状态栏
            ImmersionBar.with(
                activity!!,
                dialog!!
            )
                .statusBarDarkFont(
                    false
                )
                .navigationBarColor(R.color.color_161619)
                .autoDarkModeEnable(
                    true,
                    0.2f
                )
                .init()

            setOnClickListener(
                R.id.ll_look_ad_unlock,
                R.id.iv_join_vip_unlock
            )
            // The count is converted to Chinese numerals and every 二 in the result becomes 两; the
            // !! throws if the converter returns null.
            var cnCount = Num2CnUtil.convert2cn(advertUnlock ?: 1)!!
            cnCount = cnCount.replace("二","两")
            tvLookAdUnlock?.text = "看广告解锁" + cnCount + "集"
            val vipTip: String = if (onlySupportVipRechargeUnlock) {"请开通会员解锁"} else {"观看广告或开通会员解锁"}
            tvVipExclusiveContentTip?.text = vipTip
            llLookAdUnlock?.visibility = if (onlySupportVipRechargeUnlock) {View.GONE} else {View.VISIBLE}
            val advertConfig = UserManager.advertConfig
            // Same slot checks as showRewardAd(), so the countdown only runs when tapping the ad
            // option could actually load an ad.
            if (!onlySupportVipRechargeUnlock && advertConfig?.advertSpaceConfig?.videoMotivateSpace?.status == true) {
                val advertId = advertConfig?.advertSpaceConfig?.videoMotivateSpace?.advertId
                if (!advertId.isNullOrBlank()) {
                    // A timer left over from an earlier show() is reused and simply started again.
                    if (countDownTimerAutoLookAd == null) {
                        countDownTimerAutoLookAd = CountDownTimerUtils(3,
                            object : CountDownTimerUtils.TimerListener {
                                override fun onTick(timeLeft: Long) {
                                    // Ticks after the dialog has been hidden change nothing.
                                    if (!isShowing) {
                                        return
                                    }
                                    // Integer division floors the value, e.g. 2999 ms gives 2, so
                                    // any time under 1000 ms gives 0 and ends the countdown here.
                                    val second: Long = timeLeft / 1000
                                    tvAutoLookAdTip?.text = getString(R.string.str_auto_look_ad_tip)?.let {
                                        format(it, second)
                                    }
                                    if (second <= 0) {
                                        countDownTimerAutoLookAd?.cancleTimer()
                                        onFinish()
                                    }
                                }

                                override fun onFinish() {
                                    if (!isShowing) {
                                        return
                                    }
                                    tvAutoLookAdTip?.text = ""
                                    countDownTimerAutoLookAd?.cancleTimer()
                                    // Goes through onClick as if the user had tapped, which resets
                                    // the reward flag, removes this timer and shows the ad.
                                    llLookAdUnlock?.let { onClick(it) }
                                }
                            })
                    }
                    countDownTimerAutoLookAd?.startTimer()
                    // Returning skips the line below, so the countdown text set by onTick is kept.
                    return
                }
            }
            // No countdown runs in this case, so the tip is cleared.
            tvAutoLookAdTip?.text = ""
        }

        companion object {
            /** ajc 织入的 onClick 原方法体 */
            @JvmStatic
            fun onClick_aroundBody4(builder: Builder, view: View, joinPoint: JoinPoint) = builder.onClick(view)
        }

        fun setOnAdListener(onAdListener: OnAdListener): Builder {
            this.onAdListener = onAdListener
            return this
        }

        // 取消并销毁自动看广告倒计时
        private fun removeCountDownTimer() {
            // Does nothing when no timer exists, including clearing the tip text.
            countDownTimerAutoLookAd?.let {
                it.cancleTimer()
                it.destoryTimer()
                countDownTimerAutoLookAd = null
                tvAutoLookAdTip?.text = ""
            }
        }
    }

    /**
     * Only onAdVideoCompleteDismissDialog is called from this dialog's code, from dismiss().
     */
    interface OnAdListener {
        // 广告视频播放完成
        fun onAdVideoComplete(dialog: BaseDialog?, providerType: String, unlockEpisodeIds: List<String>?)
        fun onAdVideoCompleteDismissDialog(dialog: BaseDialog?, isForcedPlay: Boolean)
    }
}
