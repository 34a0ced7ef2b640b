package com.belratia.app.model

/** 刷新状态 */
class RefreshStatus {
    /** 是否第一次刷新 */
    var isFirstRefresh: Boolean = true
}
