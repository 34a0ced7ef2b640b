/*
 * Hilt module for the singleton component that supplies AppViewModel to injection sites. It also
 * offers a static call that hands event-tracking requests to Repository.
 */
package com.belratia.app.di;

import com.belratia.app.http.network.Repository;
import com.belratia.app.model.user.EventTrackInfoReq;
import com.belratia.app.viewmodel.app.AppViewModel;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/**
 * 应用级依赖：共享的 AppViewModel，以及埋点上报入口
 */
@Module
@InstallIn(SingletonComponent.class)
public final class AppModule {

    @Provides
    static AppViewModel provideAppViewModel() {
        // Without a scope annotation, Hilt calls this for each injection, so sharing depends on
        // what getAppViewModel() returns.
        return AppViewModel.getAppViewModel();
    }

    /** 埋点上报（异步，失败只记日志） */
    public static void sendDataEventTrack(EventTrackInfoReq req) {
        // A plain static helper and not a Hilt binding.
        Repository.INSTANCE.sendDataEventTrack(req);
    }
}
