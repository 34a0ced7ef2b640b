package com.belratia.app.ui.dialog

import com.belratia.app.viewmodel.app.AppViewModel

/**
 * Lazily supplies the shared [AppViewModel] to the dialog builder.
 */
internal object VipLookAdvertUnlockSuccessContentDialogBuilderAppViewModelClosure : () -> AppViewModel {

    /**
     * Fetched again on every call; this object stores nothing.
     */
    override fun invoke(): AppViewModel {
        return AppViewModel.getAppViewModel()
    }
}
