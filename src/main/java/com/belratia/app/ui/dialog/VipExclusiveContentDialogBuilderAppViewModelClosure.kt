/*
 * Supplies an AppViewModel as a no-argument function, fetching it on every invocation from
 * AppViewModel.getAppViewModel().
 */
package com.belratia.app.ui.dialog

import com.belratia.app.viewmodel.app.AppViewModel

/**
 * 获取 AppViewModel
 */
internal object VipExclusiveContentDialogBuilderAppViewModelClosure : () -> AppViewModel {
    override fun invoke(): AppViewModel {
        return AppViewModel.getAppViewModel()
    }
}
