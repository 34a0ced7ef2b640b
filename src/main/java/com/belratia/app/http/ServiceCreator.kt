package com.belratia.app.http

import com.belratia.app.http.annotation.baseurl.DKBaseUrl
import com.belratia.app.model.ApiResponse
import com.belratia.app.manager.UserManager
import com.belratia.app.other.AppConfig
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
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
        OkHttpClient.Builder()
            .addInterceptor { chain ->
                // 接口实例只创建一次，主机在每次请求时从 AppConfig 取
                val host = AppConfig.getHostUrl().toHttpUrl()
                val request = chain.request()
                val url = request.url.newBuilder()
                    .scheme(host.scheme).host(host.host).port(host.port).build()
                val builder = request.newBuilder().url(url)
                if (UserManager.isLogin()) {
                    UserManager.loadUserTokenInfo()?.getAccessToken()?.let { builder.header("Authorization", it) }
                }
                chain.proceed(builder.build())
            }
            .build()
    }

    private val gson: Gson by lazy {
        GsonFactory.getSingletonGson().newBuilder().registerTypeAdapterFactory(DropNullData).create()
    }

    // 失败响应的 "data": null 不能读成 JsonObject?（Gson 内置适配器会报错），读之前去掉
    private object DropNullData : TypeAdapterFactory {
        override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
            if (type.rawType != ApiResponse::class.java) return null
            val delegate = gson.getDelegateAdapter(this, type)
            return object : TypeAdapter<T>() {
                override fun write(out: JsonWriter, value: T) = delegate.write(out, value)

                override fun read(reader: JsonReader): T {
                    val tree = JsonParser.parseReader(reader)
                    (tree as? JsonObject)?.takeIf { it["data"]?.isJsonNull == true }?.remove("data")
                    return delegate.fromJsonTree(tree)
                }
            }
        }
    }

    inline fun <reified T> create(): T = create(T::class.java)

    fun <T> create(service: Class<T>): T {
        require(service.isAnnotationPresent(DKBaseUrl::class.java)) { "${service.name} has no @DKBaseUrl" }
        return Retrofit.Builder()
            .baseUrl(AppConfig.getHostUrl().let { if (it.endsWith("/")) it else "$it/" })
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(service)
    }
}
