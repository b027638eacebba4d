/*
 * Declares the two analytics endpoints: a per-event POST to a caller-built relative URL, and a
 * batch POST signed through query parameters. One Retrofit service is built for them on the first
 * call to apiService.
 */
package com.alvarel.caterpillar.analytics

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface AnalyticsApi {
    @POST
    fun postEvent(@Url url: String, @Body body: RequestBody): Call<ResponseBody>

    @POST("batch")
    fun postBatch(
        @Query("signature") signature: String,
        @Query("key") authKey: String,
        @Body body: RequestBody
    ): Call<ResponseBody>
}

/** The analytics server's API. When the system property api.base is set, every request goes to its scheme, host and port, path kept. */
class RetrofitClient {
    private val api: AnalyticsApi by lazy {
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val base = System.getProperty("api.base")?.toHttpUrlOrNull()
            val request = chain.request()
            // The property is reread on every request. If it is unset or unparsable, the request
            // goes out as is; otherwise only the scheme, host and port are swapped.
            if (base == null) chain.proceed(request)
            else chain.proceed(request.newBuilder()
                .url(request.url.newBuilder().scheme(base.scheme).host(base.host).port(base.port).build()).build())
        }.build()
        // No converter factory is added, so bodies stay raw RequestBody and ResponseBody.
        Retrofit.Builder().baseUrl(BASE_URL).client(client).build().create(AnalyticsApi::class.java)
    }

    fun apiService(): AnalyticsApi = api

    companion object {
        const val BASE_URL = "https://analytics.alvarel.example/v1/"
    }
}
