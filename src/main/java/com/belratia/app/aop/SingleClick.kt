package com.belratia.app.aop

/**
 *    desc   : 防重复点击注解（由 SingleClickAspect 织入）
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class SingleClick(
    /** 快速点击的间隔 */
    val value: Long = 1000
)
