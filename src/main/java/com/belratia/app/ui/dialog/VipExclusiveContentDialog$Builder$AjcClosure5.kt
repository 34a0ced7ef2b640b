package com.belratia.app.ui.dialog

import android.view.View
import cg.c
import ig.a

class `VipExclusiveContentDialog$Builder$AjcClosure5` constructor(args: Array<Any?>) : a(args) {
    override fun run(args: Array<Any?>): Any? {
        val joinPoint: c = state[2] as c
        val view: View = state[1] as View
        val builder: VipExclusiveContentDialog.Builder = state[0] as VipExclusiveContentDialog.Builder
        VipExclusiveContentDialog.Builder.onClick_aroundBody4(builder, view, joinPoint)
        return null
    }
}
