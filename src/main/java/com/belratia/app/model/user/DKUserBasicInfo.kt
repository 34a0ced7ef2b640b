/*
 * Gson-mapped basic profile of the user, where every field is nullable with a default and the
 * nested VIP info holds only an expiry date string.
 */
package com.belratia.app.model.user

import com.google.gson.annotations.SerializedName

data class DKUserBasicInfo(
    @SerializedName("user_name") val userName: String? = "",
    @SerializedName("mobile") val mobile: String? = "",
    @SerializedName("login_way") val loginWay: Boolean? = false, // 是否手机号登录
    @SerializedName("vip") val vip: VipInfo? = null,
    @SerializedName("currency_symbol") val currencySymbol: String? = "",
) {
    data class VipInfo(
        @SerializedName("expired_date") val expiredDate: String? = "", // yyyy-MM-dd
    )
}
