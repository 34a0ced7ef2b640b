/*
 * Process-wide singleton that tracks live Activities through lifecycle callbacks. An Activity is
 * added when created and removed when destroyed, so the list holds those not yet destroyed. init
 * must be called once from the Application to start tracking. finishAllActivities finishes every
 * tracked Activity except those whose exact class is listed.
 */
package com.belratia.app.manager

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 *    desc   : Activity 管理类
 */
class ActivityManager private constructor() : Application.ActivityLifecycleCallbacks {

    companion object {
        /**
         * Created lazily on first getInstance call; the private constructor allows no other
         * instance.
         */
        private val activityManager by lazy { ActivityManager() }

        @JvmStatic
        fun getInstance(): ActivityManager = activityManager
    }

    /** 存活的 Activity */
    private val activities: MutableList<Activity> = ArrayList()

    fun init(application: Application) {
        // Clears any earlier entries before registering, so tracking starts empty.
        activities.clear()
        application.registerActivityLifecycleCallbacks(this)
    }

    /** 销毁所有的 Activity，classArray 中的除外 */
    fun finishAllActivities(vararg classArray: Class<out Activity>) {
        // Loops over a copy, so changes to the list during the loop do not disturb it; the class
        // match is exact, so subclasses of a listed class are still finished.
        activities.toList().forEach { activity ->
            if (classArray.none { it == activity.javaClass } && !activity.isFinishing) {
                // Activities already finishing are skipped, so finish() is not requested twice.
                activity.finish()
            }
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.add(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
