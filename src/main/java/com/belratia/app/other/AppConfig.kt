/*
 * Reads app settings at each call: the version name comes from the package manager, the debug
 * state from the manifest's debuggable flag, and the API host from a JVM system property.
 */
package com.belratia.app.other

import android.content.pm.ApplicationInfo
import com.belratia.app.app.AppApplication

/**
 *    desc   : App 配置管理类
 */
object AppConfig {

    /** 接口地址的设置（系统属性），没有设置时用正式服务器 */
    private const val HOST_URL_PROPERTY = "belratia.api.url"
    private const val DEFAULT_HOST_URL = "https://api.belratia.example"

    val versionName: String
        get() = AppApplication.getInstance().run { packageManager.getPackageInfo(packageName, 0).versionName ?: "" }

    /** 当前是否为调试包（清单里 debuggable） */
    fun isDebug(): Boolean = (AppApplication.getInstance().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0

    fun getBuildType(): String = if (isDebug()) "debug" else "release"

    /**
     * The default is used only when the property is unset, so a property set to an empty string is
     * returned as it is.
     */
    fun getHostUrl(): String = System.getProperty(HOST_URL_PROPERTY, DEFAULT_HOST_URL)
}
