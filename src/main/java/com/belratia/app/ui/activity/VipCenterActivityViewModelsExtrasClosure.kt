/*
 * Supplies the creation extras for a view model lookup, using the given producer when present and
 * otherwise the activity's default extras.
 */
package com.belratia.app.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class VipCenterActivityViewModelsExtrasClosure(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
