/*
 * Lists the kinds of tracked events, each pairing an id string with a readable Chinese
 * description.
 */
package com.belratia.app.model.user

/**
 * Internal, so it is visible only within this module.
 */
internal enum class TrackEventEnum(val eventId: String, val eventDesc: String) {

    /**
     * Uses "NON" as its id with the generic description AppLog, while the other entries each name
     * one specific action.
     */
    TYPE_NON("NON", "AppLog"),
    TYPE_APP_CLICK("AppClick", "App 元素点击"),
    TYPE_APP_START("AppStart", "App 启动"),
    TYPE_APP_END("AppEnd", "App 退出"),
    TYPE_APP_VIEW_SCREEN("AppViewScreen", "App 浏览页面"),
    TYPE_APP_PUSH_CLICK("AppPushClick", "App 推送点击"),
    TYPE_AB_TEST_TRIGGER("ABTestTrigger", "A/B 测试"),
    TYPE_APP_PAGE_LEAVE("AppPageLeave", "页面离开"),
    TYPE_PLAN_POPUP_DISPLAY("PlanPopupDisplay", "弹窗展示"),
    TYPE_PLAN_POPUP_CLICK("PlanPopupClick", "弹窗点击")
}
