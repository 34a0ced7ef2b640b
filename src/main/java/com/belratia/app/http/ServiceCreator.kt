/*
 * Builds Retrofit service interfaces that share one lazily created OkHttpClient. Every request
 * passes through an interceptor. It swaps the URL's scheme, host and port for the current
 * AppConfig host and keeps the path and query. It also adds an Authorization header taken from the
 * stored token while the user is logged in.
 */
package com.belratia.app.http

import com.belratia.app.http.annotation.baseurl.DKBaseUrl
import com.belratia.app.manager.UserManager
import com.belratia.app.other.AppConfig
import com.hjq.gson.factory.GsonFactory
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Retrofit 接口创建
 */
object ServiceCreator {

    private val client: OkHttpClient by lazy {
        // Created on first use and shared by every service that create() returns.
        OkHttpClient.Builder()
            .addInterceptor { chain ->
                // 接口实例只创建一次，主机在每次请求时从 AppConfig 取
                val host = AppConfig.getHostUrl().toHttpUrl()
                val request = chain.request()
                // Host changes in AppConfig take effect on the next request even though the
                // service was built against the host current at that time.
                val url = request.url.newBuilder()
                    .scheme(host.scheme).host(host.host).port(host.port).build()
                val builder = request.newBuilder().url(url)
                if (UserManager.isLogin()) {
                    // The stored access token is sent as the header value exactly as saved.
                    UserManager.loadUserTokenInfo()?.getAccessToken()?.let { builder.header("Authorization", it) }
                }
                chain.proceed(builder.build())
            }
            .build()
    }

    inline fun <reified T> create(): T = create(T::class.java)

    fun <T> create(service: Class<T>): T {
        // A service interface without @DKBaseUrl fails fast with IllegalArgumentException.
        require(service.isAnnotationPresent(DKBaseUrl::class.java)) { "${service.name} has no @DKBaseUrl" }
        return Retrofit.Builder()
            .baseUrl(AppConfig.getHostUrl().let { if (it.endsWith("/")) it else "$it/" })
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(GsonFactory.getSingletonGson()))
            .build()
            .create(service)
    }
}
