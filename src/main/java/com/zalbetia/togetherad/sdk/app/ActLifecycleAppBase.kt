/*
 * Application base that counts started activities to tell when the app goes to the background.
 * When the app comes back, it opens the hot-start splash screen unless the activity starting is a
 * SplashActivity.
 */
package com.zalbetia.togetherad.sdk.app

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import com.belratia.app.ui.activity.splash.SplashActivity
import com.belratia.app.ui.activity.splash.SplashHotActivity

/**
 * 监听 App 前后台切换：从后台回到前台时打开热启动开屏
 */
open class ActLifecycleAppBase : Application() {

    /** 处于启动状态的 Activity 数量 */
    private var startedCount = 0

    /** 是否从后台回来 */
    private var inBackground = false

    override fun onCreate() {
        super.onCreate()
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityStarted(activity: Activity) {
                // The post-increment tests the count from before this start, so only the step from
                // 0 to 1 can open the splash screen. For example, with a count of 0 and
                // inBackground true, any activity other than a SplashActivity triggers it.
                if (startedCount++ == 0 && inBackground && activity !is SplashActivity) {
                    activity.startActivity(Intent(activity, SplashHotActivity::class.java))
                }
                inBackground = false
            }

            override fun onActivityStopped(activity: Activity) {
                // A stop during a configuration change, such as a rotation, does not count as
                // going to the background, because the activity restarts at once.
                if (--startedCount == 0 && !activity.isChangingConfigurations) {
                    inBackground = true
                }
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

            override fun onActivityResumed(activity: Activity) {}

            override fun onActivityPaused(activity: Activity) {}

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

            override fun onActivityDestroyed(activity: Activity) {}
        })
    }
}
