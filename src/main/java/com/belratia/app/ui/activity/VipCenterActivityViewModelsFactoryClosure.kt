/*
 * When invoked, returns the activity's default ViewModelProvider.Factory, so view models are
 * created the same way the activity creates them by default.
 */
package com.belratia.app.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class VipCenterActivityViewModelsFactoryClosure(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
