/*
 * Runs the app's launch screen, which either asks for privacy agreement or shows an opening ad,
 * then moves on to the home screen. initView starts the flow, and startHomeActivity guards it with
 * isHomeStarted so that it runs only once. On a prior agreement the ad is requested, and its
 * dismissal or total failure calls jumpHome. A fresh agreement goes straight to jumpHome. jumpHome
 * waits for the advert config, stores it, starts the SDK, and then either runs
 * customizeJumpBehavior or opens HomeActivity through startMainActivity.
 */
package com.belratia.app.ui.activity.splash

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieAnimationView
import com.belratia.app.R
import com.belratia.app.app.AppActivity
import com.belratia.app.app.AppApplication
import com.belratia.app.manager.ActivityManager
import com.belratia.app.manager.UserManager
import com.belratia.app.other.AppConfig
import com.belratia.app.ui.activity.HomeActivity
import com.belratia.app.ui.dialog.PrivacyAgreementNoticeDialog
import com.belratia.app.ui.fragment.vod.shortvideo.HomeChoicenessShortVideoFrgmt
import com.belratia.app.util.PrivacyAgreementStr
import com.belratia.app.viewmodel.app.AppViewModel
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.hjq.base.BaseDialog
import com.hjq.widget.view.SlantedTextView
import com.zalbetia.togetherad.core.custom.splashSkip.SplashSkipViewSimple2
import com.zalbetia.togetherad.core.helper.AdHelperSplash
import com.zalbetia.togetherad.core.listener.SplashListener
import com.zalbetia.togetherad.core.utils.ScreenUtil
import com.zalbetia.togetherad.core.utils.getDp
import com.zalbetia.togetherad.core.utils.logi
import com.zalbetia.togetherad.core.utils.loge
import com.zalbetia.togetherad.csj.provider.CsjProvider
import com.zzhoujay.richtext.RichText
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 自定义启动页面
 */
open class SplashActivity : AppActivity() {
    val TAG = SplashActivity::class.java.simpleName

    private val mAppViewModel by lazy { AppViewModel.getAppViewModel() }

    /**
     * Null when the layout has no such view, so the listener setup in initView is skipped.
     */
    private val lottieView: LottieAnimationView? by lazy { findViewById(R.id.lav_splash_lottie) }

    private val debugView: SlantedTextView? by lazy { findViewById(R.id.iv_splash_debug) }

    // 自定义跳转行为，为空时跳转到首页
    var customizeJumpBehavior: (() -> Any)? = null

    // 启动流程（隐私弹窗或开屏广告）只进行一次
    private var isHomeStarted = false

    /**
     * 隐藏状态栏和导航栏
     */
    override fun createStatusBarConfig(): ImmersionBar {
        return super.createStatusBarConfig()
            .hideBar(BarHide.FLAG_HIDE_BAR)
    }

    override fun initActivity() {
        // 如果当前 Activity 不是任务的根 Activity
        if (!isTaskRoot) {
            // 获取启动 APP 的时候的 Intent
            val intent: Intent? = intent
            // 判断当前 Activity 是不是 APP 的入口 Activity
            if (intent != null && intent.hasCategory(Intent.CATEGORY_LAUNCHER)
                && Intent.ACTION_MAIN == intent.action
            ) {
                // 结束当前的 Activity，从而避免启动两个实例
                finish()
                // Returning before super skips the normal setup for this duplicate instance.
                return
            }
        }
        super.initActivity()
    }

    override fun initView() {
        // Opening settings does not block; the launch flow below continues whether or not a
        // network appears.
        if (!NetworkUtils.isConnected()) {
            NetworkUtils.openWirelessSettings()
        }

        // Runs the flow at once, so the animation-end call below finds isHomeStarted already true
        // and does nothing.
        startHomeActivity()
        lottieView?.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                lottieView?.removeAnimatorListener(this);
                startHomeActivity()
            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.splash_activity
    }

    override fun initData() {
        // 设置调试标识
        val debugView = debugView;
        if (debugView != null) {
            // 获取构建类型
            val buildType = AppConfig.getBuildType().uppercase(Locale.getDefault());
            // The text is the build type in upper case, for example "release" becomes "RELEASE".
            debugView.text = buildType;
            // 显示或隐藏布局
            if (AppConfig.isDebug()) {
                debugView.visibility = View.VISIBLE;
            } else {
                // INVISIBLE keeps the label's space in the layout, unlike GONE.
                debugView.visibility = View.INVISIBLE;
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Leaving out the super call means back presses are ignored while the splash is shown.
     */
    override fun onBackPressed() {
        // 屏蔽返回键
    }

    val adContainer: FrameLayout? by lazy {
        findViewById(R.id.adContainer)
    }

    fun requestSplashAd() {

        CsjProvider.Splash.setCustomSkipView(SplashSkipViewSimple2())        // 设置自定义的跳过按钮
        // The height leaves room at the bottom: the pixel value getDp gives for 100 is subtracted
        // from the screen height.
        CsjProvider.Splash.setImageAcceptedSize(
            ScreenUtil.getDisplayMetricsWidth(this),
            ScreenUtil.getDisplayMetricsHeight(this) - 100f.getDp().toInt()
        ) // 设置开屏图片的宽高像素

        // adContainer must exist in the layout, because the !! throws if findViewById returned
        // null.
        AdHelperSplash.show(this, "ad_splash", adContainer!!, object : SplashListener {
            override fun onAdClicked(providerType: String) {
                logi("onAdClicked: $providerType", TAG)
            }

            override fun onAdDismissed(providerType: String) {
                logi("onAdDismissed: $providerType", TAG)
                jumpHome()
            }

            override fun onAdExposure(providerType: String) {
                logi("onAdExposure: $providerType", TAG)
            }

            // A single provider's failure only logs; navigation waits for onAdDismissed or
            // onAdFailedAll.
            override fun onAdFailed(providerType: String, failedMsg: String?) {
                // 某个平台加载失败
                loge("onAdFailed: $providerType: $failedMsg", TAG)
            }

            override fun onAdFailedAll(failedMsg: String?) {
                loge("onAdFailedAll", TAG)
                jumpHome()
            }

            override fun onAdLoaded(providerType: String) {
                logi("onAdLoaded: $providerType", TAG)
            }

            override fun onAdStartRequest(providerType: String) {
                logi("onAdStartRequest: $providerType", TAG)
            }
        })
    }

    /**
     * 拉取广告配置后跳转，timeMillis 为跳转前的延迟毫秒数
     */
    private fun jumpHome(timeMillis: Long? = 0) {
        // The work is held until the activity is resumed, and the block runs again for every value
        // the LiveData emits while the activity observes it.
        lifecycleScope.launchWhenResumed {
            mAppViewModel.getAdvertConfig().observe(this@SplashActivity) { result ->
                // 拉取广告sdk配置
                val advertConfig = result.getOrNull()
                LogUtils.d("getAdvertConfig: $advertConfig")
                UserManager.advertConfig = advertConfig
                AppApplication.initSdk(AppApplication.getInstance())
                if (customizeJumpBehavior != null) {
                    customizeJumpBehavior!!.invoke()
                } else {
                    startMainActivity(timeMillis)
                }
            }
        }
    }

    /**
     * With the default of 0, delay returns at once and HomeActivity opens straight away; a null
     * argument would throw at the !!.
     */
    internal fun startMainActivity(timeMillis: Long? = 0) {
        this@SplashActivity.lifecycleScope.launch {
            delay(timeMillis!!)
            HomeActivity.start(this@SplashActivity, HomeChoicenessShortVideoFrgmt::class.java)
            // Finishing removes the splash from the back stack, so back from home does not return
            // here.
            finish()
        }
    }

    fun startHomeActivity() {
        if (isHomeStarted) return
        isHomeStarted = true
        // With the stored agreement the ad path runs, and the dialog and RichText setup below are
        // skipped.
        if (UserManager.agreementStatus) {
            // 已经同意过协议，直接请求开屏广告
            requestSplashAd()
            return
        }
        PrivacyAgreementNoticeDialog.Builder(this)
            .setMessage(PrivacyAgreementStr.getPrivacyStr())
            .setConfirm("同意")
            .setCancel("不同意")
            .setCancelable(false)
            .setListener(object : PrivacyAgreementNoticeDialog.OnListener {
                override fun onCancel(dialog: BaseDialog?) {
                    super.onCancel(dialog)
                    UserManager.agreementStatus = false
                    // Refusing closes every activity, so nothing runs without agreement.
                    ActivityManager.getInstance().finishAllActivities()
                }

                override fun onConfirm(dialog: BaseDialog?) {
                    // 跳转到首页
                    UserManager.agreementStatus = true
                    // After a fresh agreement no opening ad is requested, and navigation goes
                    // straight through jumpHome.
                    jumpHome()
                }
            })
            .show()

        // Runs right after show, without waiting for the user's choice.
        RichText.initCacheDir(this)
    }
}
