/*
 * Thin suspend facade over AppApi: each function forwards its arguments unchanged and returns
 * AppApi's ApiResponse as it is. Callers and tests depend on this object, not on AppApi;
 * ModelsTest, for example, reads the advert config through it.
 */
package com.belratia.app.http.network

import com.belratia.app.http.api.app.AppApi
import com.belratia.app.model.ApiResponse
import com.belratia.app.model.config.AdvertConfigInfo
import com.belratia.app.model.config.AdvertUnlockInfo
import com.belratia.app.model.user.DKUserBasicInfo
import com.belratia.app.model.user.EventTrackInfoReq

object AppNetwork {

    suspend fun getUserInfo(): ApiResponse<DKUserBasicInfo> = AppApi.getUserInfo()

    suspend fun getAdvertConfig(): ApiResponse<AdvertConfigInfo> = AppApi.getAdvertConfig()

    /**
     * Both ids are passed through as given, with no check here for empty strings.
     */
    suspend fun lookAdvertUnlock(playletId: String, playletEpisodeId: String): ApiResponse<AdvertUnlockInfo> =
        AppApi.lookAdvertUnlock(playletId, playletEpisodeId)

    suspend fun sendDataEventTrack(req: EventTrackInfoReq): ApiResponse<Any> =
        AppApi.sendDataEventTrack(req)

}
