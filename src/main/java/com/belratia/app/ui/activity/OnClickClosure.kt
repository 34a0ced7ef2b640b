/*
 * Lets an AspectJ around-advice proceed to the click handler: run ignores its argument and calls
 * VipCenterActivity.onClick_aroundBody0 with the values held in state.
 */
package com.belratia.app.ui.activity

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class OnClickClosure(os: Array<Any?>) : AroundClosure(os) {

    @Throws(Throwable::class)
    override fun run(os: Array<Any?>): Any? {
        // State must hold the activity, the view and the join point in that order, or the casts
        // throw ClassCastException.
        val state = this.state
        VipCenterActivity.onClick_aroundBody0(
            state[0] as VipCenterActivity,
            state[1] as View,
            state[2] as JoinPoint
        )
        return null
    }
}
