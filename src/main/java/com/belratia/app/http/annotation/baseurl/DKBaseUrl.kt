package com.belratia.app.http.annotation.baseurl

/**
 * 标记由 App 自己的接口服务器（AppConfig.getHostUrl()）提供的接口
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class DKBaseUrl
