/*
 * Keeps user session state. The login token, basic profile and privacy agreement flag live in the
 * "user" SharedPreferences, and the ad config is held only in memory. Objects are stored as
 * strings and read back with the shared Gson. A null or empty value removes its key. A missing or
 * unparsable value reads back as null. Login and VIP checks are derived from the stored token and
 * profile on each call.
 */
package com.belratia.app.manager

import android.content.Context
import android.content.SharedPreferences
import com.belratia.app.app.AppApplication
import com.belratia.app.ktx.toJson
import com.belratia.app.model.config.AdvertConfigInfo
import com.belratia.app.model.user.DKUserBasicInfo
import com.belratia.app.model.user.DKUserTokenInfo
import com.hjq.gson.factory.GsonFactory
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 用户信息管理：登录凭证、用户资料、隐私协议状态（SharedPreferences "user"），广告配置（内存）
 */
object UserManager {

    private const val KEY_AGREEMENT = "agreement_status"
    private const val KEY_TOKEN = "user_token_info"
    private const val KEY_BASIC = "user_basic_info"

    // 每次现取：测试中每个用例的 Application 都是新的
    private val sp: SharedPreferences
        get() = AppApplication.getInstance().getSharedPreferences("user", Context.MODE_PRIVATE)

    /** 是否同意了隐私协议 */
    var agreementStatus: Boolean
        get() = sp.getBoolean(KEY_AGREEMENT, false)
        set(value) = sp.edit().putBoolean(KEY_AGREEMENT, value).apply()

    /** 服务端下发的广告配置 */
    var advertConfig: AdvertConfigInfo? = null

    /**
     * Stores the token's toString() output; load reads the same key back as JSON.
     */
    fun saveUserTokenInfo(info: DKUserTokenInfo?) = put(KEY_TOKEN, info?.toString())

    fun loadUserTokenInfo(): DKUserTokenInfo? = get(KEY_TOKEN, DKUserTokenInfo::class.java)

    fun isLogin(): Boolean =
        loadUserTokenInfo()?.getAccessToken()?.removePrefix("Bearer ")?.isNotBlank() == true

    fun saveUserBasicInfo(info: DKUserBasicInfo?) = put(KEY_BASIC, info?.toJson())

    fun loadUserBasicInfo(): DKUserBasicInfo? = get(KEY_BASIC, DKUserBasicInfo::class.java)

    /** VIP 到期日（yyyy-MM-dd）不早于今天 */
    fun currUserIsVip(): Boolean {
        // Takes the first ten characters so "2030-01-15 12:00:00" becomes "2030-01-15".
        val expired = loadUserBasicInfo()?.vip?.expiredDate?.take(10)
        if (expired.isNullOrEmpty()) return false
        // The string comparison matches date order because both sides use the zero-padded
        // yyyy-MM-dd form; an expiry date equal to today still counts as VIP.
        return expired >= SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
    }

    private fun put(key: String, json: String?) {
        // Writes are async through apply(), and a read right after in the same process still sees
        // the new value.
        if (json.isNullOrEmpty()) sp.edit().remove(key).apply() else sp.edit().putString(key, json).apply()
    }

    private fun <T> get(key: String, clazz: Class<T>): T? {
        val json = sp.getString(key, null) ?: return null
        // Malformed JSON returns null instead of throwing.
        return runCatching { GsonFactory.getSingletonGson().fromJson(json, clazz) }.getOrNull()
    }
}
