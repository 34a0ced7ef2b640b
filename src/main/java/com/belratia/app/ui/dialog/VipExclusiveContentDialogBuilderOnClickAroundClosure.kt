package com.belratia.app.ui.dialog

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class VipExclusiveContentDialogBuilderOnClickAroundClosure(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val joinPoint: JoinPoint = state[2] as JoinPoint
        val view: View = state[1] as View
        val builder: VipExclusiveContentDialog.Builder = state[0] as VipExclusiveContentDialog.Builder
        VipExclusiveContentDialog.Builder.onClick_aroundBody4(builder, view, joinPoint)
        return null
    }
}
