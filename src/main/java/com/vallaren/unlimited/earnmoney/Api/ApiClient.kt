package com.vallaren.unlimited.earnmoney.Api

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The Retrofit client of [ApiInterface]. Every call gives its full URL; when the system property
 * api.base is set (e.g. http://127.0.0.1:8080), each request goes to that scheme, host and port
 * instead, with its own path kept.
 */
object ApiClient {
    val client: ApiInterface by lazy {
        val http = OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request()
            val base = System.getProperty("api.base")?.toHttpUrlOrNull()
            chain.proceed(
                if (base == null) request
                else request.newBuilder()
                    .url(request.url.newBuilder().scheme(base.scheme).host(base.host).port(base.port).build())
                    .build()
            )
        }.build()
        Retrofit.Builder()
            .baseUrl("https://api.example/")
            .client(http)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(ApiInterface::class.java)
    }
}
