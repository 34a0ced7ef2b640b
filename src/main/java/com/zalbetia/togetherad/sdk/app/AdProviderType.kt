/*
 * Ad providers, each paired with a lowercase string held in type.
 */
package com.zalbetia.togetherad.sdk.app

/**
 * 广告提供商
 */
enum class AdProviderType(val type: String) {
    GDT("gdt"),
    CSJ("csj"),
    KS("ks"),
    BAIDU("baidu"),
    MG("mg"),
    DEFAULT("default"),
}
