/*
 * Builds a bottom-anchored dialog that offers either another rewarded video to unlock more
 * episodes or a way to keep watching. show() checks the episode ids, styles the status and
 * navigation bars, fills in the unlock-count text and wires both image buttons. Tapping the unlock
 * image checks the advert configuration and plays a rewarded ad. When the reward is verified, a
 * coroutine starts on the dialog's lifecycle and isUnlockPending is set, so an ad close that
 * arrives before the unlock result is stored in onUnlockClose instead of finishing the dialog. On
 * close, one listener gets the completion callback, and dismiss() then reports to onAdListener.
 */
package com.belratia.app.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.belratia.app.R
import com.belratia.app.action.TitleBarAction
import com.belratia.app.aop.SingleClick
import com.belratia.app.manager.UserManager
import com.belratia.app.model.config.AdvertConfigInfo
import com.belratia.app.util.Num2CnUtil
import com.belratia.app.viewmodel.app.AppViewModel
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.TitleBar
import com.hjq.base.BaseDialog
import com.hjq.base.action.ClickAction
import com.hjq.toast.Toaster
import com.zalbetia.togetherad.core.helper.AdHelperRewardPro
import com.zalbetia.togetherad.core.listener.RewardListener
import com.zalbetia.togetherad.core.utils.loge
import com.zalbetia.togetherad.core.utils.logi
import com.zalbetia.togetherad.csj.TogetherAdCsj
import kotlinx.coroutines.launch

/**
 * 观看激励视频解锁成功弹窗
 */
class VipLookAdvertUnlockSuccessContentDialog {

    /**
     * Callbacks to the host: one when a rewarded ad closes after playing, one when this dialog is
     * dismissed.
     */
    interface OnAdListener {

        /**
         * Called from onAdClose with the provider type and the current unlockEpisodeIds, but only
         * when no VIP-exclusive listener is set.
         */
        fun onAdVideoComplete(dialog: BaseDialog?, providerType: String, unlockEpisodeIds: MutableList<String>?)

        /**
         * 弹窗关闭时回调
         */
        fun onAdVideoCompleteDismissDialog(dialog: BaseDialog?, isForcedPlay: Boolean, curLookMotivateAdCount: Int)
    }

    /**
     * The title bar's left action and the second image both lead to the same forced-play dismissal
     * through onLeftClick.
     */
    class Builder(context: Context) : BaseDialog.Builder<Builder>(context),
        TitleBarAction, ClickAction {

        /**
         * viewModel 代理属性
         */
        private val mAppViewModelDelegate = lazy(VipLookAdvertUnlockSuccessContentDialogBuilderAppViewModelClosure)

        /**
         * Read through the lazy delegate, so the view model is not created until the first time
         * this property is read.
         */
        internal val mAppViewModel: AppViewModel
            get() = mAppViewModelDelegate.value

        /**
         * Both this and playletEpisodeId must be non-null, or show() shows a toast and never opens
         * the dialog.
         */
        var playletId: String? = null

        /**
         * 剧集 ID
         */
        var playletEpisodeId: String? = null

        /*** 广告解锁视频多少集,默认解锁一集 */
        private var advertUnlock: Int? = 1

        /*** 是否完成激励认证 */
        var isAdRewardVerifyComplete = true

        /*** 是否强制播放 */
        var isForcedPlay = false

        /*** 当前已看激励视频次数 */
        var curLookMotivateAdCount: Int = 0

        /**
         * 已解锁剧集id列表
         */
        var unlockEpisodeIds: MutableList<String>? = mutableListOf()

        /*** 激励验证后等待解锁结果；结果返回前广告已关闭时，结果返回后再执行关闭 */
        internal var isUnlockPending = false
        /**
         * Stores a retry of onAdClose when the ad closes while an unlock is pending; it is reset
         * to null at each reward verification.
         */
        internal var onUnlockClose: (() -> Unit)? = null

        /**
         * Each read calls findViewById again and gives null before the content view exists;
         * onClick compares the clicked view against these by identity.
         */
        private val ivContinueLookAdUnlock: ImageView?
            get() = contentView?.findViewById(R.id.iv_continue_look_ad_unlock)

        private val ivContinueLookVideoIc: ImageView?
            get() = contentView?.findViewById(R.id.iv_continue_look_video_ic)

        private val tvAdvertUnlock: TextView?
            get() = contentView?.findViewById(R.id.tv_advert_unlock)

        /**
         * The content view must be set before the lookups above can find anything; the dialog is
         * pinned to the bottom with anim style 0.
         */
        init {
            setContentView(R.layout.vip_look_advert_unlock_success_dialog)
            setAnimStyle(0)
            setGravity(Gravity.BOTTOM)
        }

        /**
         * Receives both the ad-completion callback and the dismiss callback.
         */
        private var onAdListener: OnAdListener? = null

        fun setOnAdListener(onAdListener: OnAdListener): Builder {
            this.onAdListener = onAdListener
            return this
        }

        /**
         * 回调
         */
        private var onAdVipExclusiveContentListener: VipExclusiveContentDialog.OnAdListener? = null

        /**
         * When this is set, it takes over the completion callback in onAdClose, but dismiss()
         * still reports to onAdListener.
         */
        fun setOnAdVipExclusiveContentListener(onAdVipExclusiveContentListener: VipExclusiveContentDialog.OnAdListener): Builder {
            this.onAdVipExclusiveContentListener = onAdVipExclusiveContentListener
            return this
        }

        override fun getTitleBar(): TitleBar? {
            return getContentView()?.findViewById(R.id.title_bar)
        }

        /**
         * The check comes before super.show(), so with missing ids no dialog is created and the
         * calls below that use getDialog()!! never run.
         */
        override fun show() {
            if (playletId == null || playletEpisodeId == null) {
                Toaster.show("当前视频数据异常, 请稍后再试")
                return
            }
            super.show()
            if (getTitleBar() != null) {
                // getActivity()!! throws if the builder has no activity.
                ImmersionBar.setTitleBar(getActivity()!!, getTitleBar())
                getTitleBar()!!.setOnTitleBarListener(this)
            }
            ImmersionBar.with(getActivity()!!, getDialog()!!)
                .statusBarDarkFont(false)
                .navigationBarColor(R.color.color_161619)
                .autoDarkModeEnable(true, 0.2f)
                .init()
            // A null advertUnlock falls back to 1, so setAdvertUnlock(null) still renders a
            // one-episode message; any "二" in the converted numeral is replaced with "两".
            val cnCount = Num2CnUtil.convert2cn(advertUnlock ?: 1)!!.replace("二", "两")
            tvAdvertUnlock?.text = "看激励视频再解锁$cnCount" + "集剧情"

            // Click handlers are registered again on every show().
            setOnClickListener(
                R.id.iv_continue_look_ad_unlock,
                R.id.iv_continue_look_video_ic
            )
        }

        /**
         * Adds nothing to the base create().
         */
        override fun create(): BaseDialog {
            return super.create()
        }

        /**
         * The immersion bar is released before super.dismiss(), while the dialog still exists.
         */
        override fun dismiss() {
            ImmersionBar.destroy(getActivity()!!, getDialog()!!)

            /**
             * 单次解锁
             */
            if (isAdRewardVerifyComplete) {
                // isAdRewardVerifyComplete starts true, and the shown code only ever sets it to
                // true, so this callback fires on each dismiss with the current forced-play flag
                // and ad count.
                onAdListener?.onAdVideoCompleteDismissDialog(
                    getDialog(),
                    isForcedPlay,
                    curLookMotivateAdCount
                )
            }
            super.dismiss()
        }

        /**
         * 设置基本数据
         */
        fun setData(
            playletId: String,
            playletEpisodeId: String,
            advertUnlock: Int,
            curLookMotivateAdCount: Int
        ): Builder {
            // Call this before show(), because show() rejects null ids.
            this.playletId = playletId
            this.playletEpisodeId = playletEpisodeId
            this.advertUnlock = advertUnlock
            this.curLookMotivateAdCount = curLookMotivateAdCount
            return this
        }

        /**
         * Returns null only if null was passed to setAdvertUnlock; show() still treats that as 1.
         */
        fun getAdvertUnlock(): Int? {
            return advertUnlock
        }

        /**
         * Unlike setData, this accepts null and does not return the builder.
         */
        fun setAdvertUnlock(advertUnlock: Int?) {
            this.advertUnlock = advertUnlock
        }

        @SingleClick
        override fun onClick(view: View) {
            when (view) {
                ivContinueLookAdUnlock -> {
                    showRewardAd()
                }

                // Goes through onLeftClick only when the layout has a title_bar; without one, this
                // tap does nothing.
                ivContinueLookVideoIc -> {
                    getTitleBar()?.let { onLeftClick(it) }
                }
            }
        }

        /**
         * Sets both flags before dismiss(), so onAdVideoCompleteDismissDialog receives
         * isForcedPlay = true.
         */
        override fun onLeftClick(titleBar: TitleBar) {
            super.onLeftClick(titleBar)
            isAdRewardVerifyComplete = true
            isForcedPlay = true
            dismiss()
        }

        /**
         * 显示激励广告
         */
        private fun showRewardAd() {
            val advertConfig: AdvertConfigInfo? = UserManager.advertConfig
            // Stops with a toast if the config, its space config or the motivate space is missing,
            // if the status is not true, or if the advert id is blank.
            if (advertConfig?.advertSpaceConfig == null || advertConfig.advertSpaceConfig?.videoMotivateSpace == null || advertConfig.advertSpaceConfig?.videoMotivateSpace?.status != true || advertConfig.advertSpaceConfig?.videoMotivateSpace?.advertId.isNullOrBlank()
            ) {
                Toaster.show("网络请求错误, 请稍后再试")
                return
            }
            /*** 穿山甲广告位 ID */
            advertConfig.advertSpaceConfig?.videoMotivateSpace?.advertId?.also {
                // Maps the configured id to the "ad_reward" alias, which must match the alias
                // passed to AdHelperRewardPro.show below.
                TogetherAdCsj.idMapCsj["ad_reward"] = it
            }

            AdHelperRewardPro.show(
                getActivity()!!,
                "ad_reward",
                object : RewardListener {
                    override fun onAdClicked(providerType: String) {
                        logi("onAdClicked: $providerType", this.javaClass.name)
                    }

                    override fun onAdClose(providerType: String) {
                        logi("onAdClose: $providerType", this.javaClass.name)
                        // Defers the close while the unlock result is outstanding; the stored
                        // lambda calls this same method again later with the same provider type.
                        if (isUnlockPending) {
                            onUnlockClose = { onAdClose(providerType) }
                            return
                        }
                        // The VIP-exclusive listener takes precedence, and the early return stops
                        // onAdListener from also getting the completion callback.
                        if (onAdVipExclusiveContentListener != null) {
                            onAdVipExclusiveContentListener?.onAdVideoComplete(
                                getDialog(),
                                providerType,
                                unlockEpisodeIds
                            )
                            this@Builder.dismiss()
                            return
                        }
                        onAdListener?.onAdVideoComplete(getDialog(), providerType, unlockEpisodeIds)
                        this@Builder.dismiss()
                    }

                    override fun onAdExpose(providerType: String) {
                        logi("onAdExpose: $providerType", this.javaClass.name)
                    }

                    // Each provider failure shows a toast, and the dialog stays open so the user
                    // can tap again.
                    override fun onAdFailed(providerType: String, failedMsg: String?) {
                        loge("onAdFailed: $providerType: $failedMsg", this.javaClass.simpleName)
                        Toaster.show("当前网络不佳, 请稍后再试")
                    }

                    // Only logs; no toast for the final failure.
                    override fun onAdFailedAll(failedMsg: String?) {
                        loge("onAdFailedAll", this.javaClass.simpleName)
                    }

                    /**
                     * 加载成功
                     */
                    override fun onAdLoaded(providerType: String) {
                        logi("onAdLoaded: $providerType", this.javaClass.name)
                    }

                    /**
                     * 看完广告
                     */
                    override fun onAdRewardVerify(providerType: String) {
                        // Sets the pending flag before launching, so a close that arrives during
                        // the coroutine is deferred; clearing onUnlockClose drops any close stored
                        // by an earlier reward.
                        logi("onAdRewardVerify，$providerType", this.javaClass.name)
                        isAdRewardVerifyComplete = true
                        isUnlockPending = true
                        onUnlockClose = null
                        // The block runs on the dialog's lifecycleScope, so it is cancelled when
                        // the dialog's lifecycle is destroyed; if getDialog() is null, nothing is
                        // launched.
                        getDialog()?.lifecycleScope?.launch(
                            block = VipLookAdvertUnlockSuccessContentDialogBuilderShowRewardAdOnAdRewardVerifyClosure(this@Builder)
                        )
                    }

                    override fun onAdShow(providerType: String) {
                        logi("onAdShow: $providerType", this.javaClass.name)
                    }

                    override fun onAdStartRequest(providerType: String) {
                        logi("onAdStartRequest: $providerType", this.javaClass.name)
                    }

                    override fun onAdVideoCached(providerType: String) {
                        logi("onAdVideoCached: $providerType", this.javaClass.name)
                    }

                    override fun onAdVideoComplete(providerType: String) {
                        logi("onAdVideoComplete: $providerType", this.javaClass.name)
                    }
                }
            )
        }

    }
}
