/*
 * Builds the view binding for VipCenterActivity by locating the activity's root view and binding
 * VipCenterActivityBinding to it, then returns the result as a plain ViewBinding.
 */
package com.belratia.app.ui.activity

import androidx.activity.ComponentActivity
import androidx.viewbinding.ViewBinding
import by.kirich1409.viewbindingdelegate.internal.findRootView
import com.belratia.app.databinding.VipCenterActivityBinding

class VipCenterActivityViewBindingClosure : (ComponentActivity) -> ViewBinding {

    override fun invoke(activity: ComponentActivity): ViewBinding {
        val rootView = findRootView(activity)
        return VipCenterActivityBinding.bind(rootView)
    }
}
