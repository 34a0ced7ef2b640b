/*
 * Collects device and app details attached to tracking requests: platform, app version, OS
 * release, manufacturer, model, screen size and network type. The defaults are evaluated at each
 * construction, so every new instance reads the current screen and network state.
 */
package com.belratia.app.model.user

import android.os.Build
import com.belratia.app.other.AppConfig
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ScreenUtils
import com.google.gson.annotations.SerializedName

/**
 * Width and height are stored as strings, and network holds the name of the enum constant from
 * NetworkUtils.getNetworkType.
 */
data class PublicIndicator(
    @SerializedName("platform") val platform: String? = "Android",
    @SerializedName("port") val port: String? = "",
    @SerializedName("version") val version: String? = AppConfig.versionName,
    @SerializedName("os_version") val osVersion: String? = Build.VERSION.RELEASE,
    @SerializedName("manufacturer") val manufacturer: String? = Build.MANUFACTURER,
    @SerializedName("model") val model: String? = Build.MODEL,
    @SerializedName("height") val height: String? = ScreenUtils.getScreenHeight().toString(),
    @SerializedName("width") val width: String? = ScreenUtils.getScreenWidth().toString(),
    @SerializedName("network") val network: String? = NetworkUtils.getNetworkType().name
)
