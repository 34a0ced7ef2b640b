/*
 * Application entry that sets up the process-wide helpers at start and keeps a static handle to
 * itself. It sets the instance, utility library and toast library before the parent onCreate, then
 * registers the Activity tracker and the default pull-to-refresh header. initSdk starts the ad SDK
 * later, only when the stored ad config selects that platform.
 */
package com.belratia.app.app

import android.app.Application
import com.belratia.app.R
import com.belratia.app.manager.ActivityManager
import com.belratia.app.manager.UserManager
import com.belratia.app.model.config.AdPlatformType
import com.belratia.app.widget.DesginLottieHeadRefresh
import com.blankj.utilcode.util.Utils
import com.hjq.toast.Toaster
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zalbetia.togetherad.csj.TogetherAdCsj
import com.zalbetia.togetherad.sdk.app.AdProviderType
import com.zalbetia.togetherad.sdk.app.TogetherAdApp

/**
 *    desc   : 应用入口（Hilt 的根是 AppHiltApplication）
 */
open class AppApplication : TogetherAdApp() {

    override fun onCreate() {
        // Set before super.onCreate(), so getInstance() works from there on; calling it before
        // onCreate throws UninitializedPropertyAccessException.
        instance = this
        Utils.init(this)
        Toaster.init(this)
        super.onCreate()
        // Registers lifecycle callbacks so every Activity created from now on is tracked.
        ActivityManager.getInstance().init(this)
        // 下拉刷新的头部
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> DesginLottieHeadRefresh(context) }
    }

    companion object {

        /**
         * Set once in onCreate; UserManager reaches SharedPreferences through it.
         */
        private lateinit var instance: AppApplication

        @JvmStatic
        fun getInstance(): AppApplication = instance

        /**
         * 同意隐私政策并拉取广告配置后，初始化需要授权的 SDK
         */
        @JvmStatic
        fun initSdk(application: Application) {
            // The ad config lives only in memory in UserManager, so it must be set in this process
            // first; with no config nothing is initialized.
            val defaultConfig = UserManager.advertConfig?.defaultConfig
            if (defaultConfig?.platformType == AdPlatformType.CSJ) {
                // A missing platform id is passed on as an empty string.
                TogetherAdCsj.init(application, AdProviderType.CSJ.type, defaultConfig.platformId ?: "", application.getString(R.string.app_name))
            }
        }
    }
}
