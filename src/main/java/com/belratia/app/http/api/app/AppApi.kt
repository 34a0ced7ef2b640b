/*
 * Retrofit interface for user info, ad config, ad-based episode unlock and event tracking. Its
 * companion object implements the interface by delegating to a service built once through
 * ServiceCreator, so calls go straight through AppApi without creating anything. Each call is a
 * suspend function that returns the server's ApiResponse wrapper.
 */
package com.belratia.app.http.api.app

import com.belratia.app.http.ServiceCreator
import com.belratia.app.http.annotation.baseurl.DKBaseUrl
import com.belratia.app.model.ApiResponse
import com.belratia.app.model.config.AdvertConfigInfo
import com.belratia.app.model.config.AdvertUnlockInfo
import com.belratia.app.model.user.DKUserBasicInfo
import com.belratia.app.model.user.EventTrackInfoReq
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * ServiceCreator.create refuses interfaces without this annotation.
 */
@DKBaseUrl
interface AppApi {

    /**
     * The type parameter is inferred as AppApi; the service is created once, when the companion is
     * first initialized.
     */
    companion object : AppApi by ServiceCreator.create()

    /**
     * 获取用户信息
     */
    @GET("/api/user/info")
    suspend fun getUserInfo(): ApiResponse<DKUserBasicInfo>

    /**
     * 获取广告配置
     */
    @GET("/api/advert/config")
    suspend fun getAdvertConfig(): ApiResponse<AdvertConfigInfo>

    /**
     * 看激励广告解锁剧集
     */
    @FormUrlEncoded
    @POST("/api/advert/unlock")
    suspend fun lookAdvertUnlock(
        @Field("playlet_id") playletId: String,
        @Field("playlet_episode_id") playletEpisodeId: String
    ): ApiResponse<AdvertUnlockInfo>

    /**
     * 埋点上报
     */
    @POST("/api/track")
    suspend fun sendDataEventTrack(@Body req: EventTrackInfoReq): ApiResponse<Any>

}
