/*
 * App-wide view model handed out as one lazily created instance instead of through a
 * ViewModelProvider, so no owner ever clears it. Its methods pass repository calls through, and
 * getUserInfo also saves the fetched profile.
 */
package com.belratia.app.viewmodel.app

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.belratia.app.http.network.Repository
import com.belratia.app.manager.UserManager
import com.belratia.app.model.config.AdvertConfigInfo
import com.belratia.app.model.config.AdvertUnlockInfo

/**
 * 全局共享的 ViewModel
 */
class AppViewModel : ViewModel() {

    companion object {
        private val instance by lazy { AppViewModel() }

        @JvmStatic
        fun getAppViewModel(): AppViewModel = instance
    }

    /** 刷新用户信息并保存，完成（成功或失败）后回调 */
    fun getUserInfo(owner: LifecycleOwner, onDone: () -> Unit) {
        // The observer is bound to owner, so onDone runs on each emission while owner is started
        // and stops once owner is destroyed.
        Repository.getUserInfo().observe(owner) { result ->
            result.getOrNull()?.let { UserManager.saveUserBasicInfo(it) }
            onDone()
        }
    }

    fun getAdvertConfig(): LiveData<Result<AdvertConfigInfo>> = Repository.getAdvertConfig()

    fun lookAdvertUnlock(playletId: String, playletEpisodeId: String): LiveData<Result<AdvertUnlockInfo>> =
        Repository.lookAdvertUnlock(playletId, playletEpisodeId)
}
