/*
 * Hands a view model lookup the activity's own store, read each time the closure is invoked.
 */
package com.belratia.app.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class VipCenterActivityViewModelsStoreClosure(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
