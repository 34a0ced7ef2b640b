/*
 * WeChat variant, where entity is mapped into a PayEntity object beside the inherited order info.
 */
package com.ixraren.easypay.bean

import com.google.gson.annotations.SerializedName

/**
 * 微信：entity 为 APP 支付参数
 */
class ReqOrderWechatPayInfo : ReqOrderPayInfo() {
    @SerializedName("entity")
    val entity: PayEntity? = null
}
