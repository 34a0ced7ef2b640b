/*
 * AspectJ around-closure that calls Builder.onClick_aroundBody4 with the builder, View and
 * JoinPoint held in state from construction; it ignores run's own args and returns null.
 */
package com.belratia.app.ui.dialog

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class VipExclusiveContentDialogBuilderOnClickAroundClosure(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        VipExclusiveContentDialog.Builder.onClick_aroundBody4(
            state[0] as VipExclusiveContentDialog.Builder,
            state[1] as View,
            state[2] as JoinPoint
        )
        return null
    }
}
