/*
 * Builds the Retrofit clients for the offerwall API, all rooted at one base URL. getApiServices
 * caches a single ApiServices in static fields, so every caller after the first gets the same
 * instance, created with 40-second timeouts and a package name interceptor. buildApiServices
 * instead returns a new service on each call, with no interceptor or timeouts set and with a
 * scalars converter ahead of Gson.
 */
package io.melrafen.offerwall.apiServices;

import android.content.Context;

import com.valmenex.PackageNameInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class RetrofitInstance {

    public static Retrofit retrofit;
    /**
     * The base comes from the "api.base" system property when set. Trailing slashes are stripped
     * before "/api/v1/" is appended, so a base ending in "//" still yields exactly one slash
     * before "api".
     */
    static private final String BASE_URL = System.getProperty("api.base", "https://ow-api.offerwall.example").replaceAll("/+$", "") + "/api/v1/";
    public static ApiServices apiServices;

    /**
     * Only the first call builds the client, so only the context passed then reaches the package name
     * interceptor. Later contexts are ignored. The null checks are not synchronized.
     */
    public static ApiServices getApiServices(Context context) {

        if (apiServices == null) {

            if (retrofit == null) {

                OkHttpClient okHttpClient = new OkHttpClient.Builder().connectTimeout(40, TimeUnit.SECONDS)
                        .writeTimeout(40, TimeUnit.SECONDS).readTimeout(40, TimeUnit.SECONDS).addInterceptor(new PackageNameInterceptor(context)).build();

                retrofit = new Retrofit.Builder()
                        .client(okHttpClient)
                        .baseUrl(BASE_URL)
                        .addConverterFactory(GsonConverterFactory.create())
                        .build();
            }
            // If retrofit was already built but apiServices is still null, the existing client is
            // reused here rather than rebuilt.
            apiServices = retrofit.create(ApiServices.class);
            return apiServices;
        } else {
            return apiServices;
        }
    }

    /**
     * Each call builds a separate Retrofit instance and shares nothing with the cached one.
     * Converter order matters: Retrofit uses the first factory that accepts a type, so String and
     * primitive bodies go through scalars and everything else goes through Gson.
     */
    public static ApiServices buildApiServices() {
        Retrofit retrofit = new Retrofit
                .Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        return retrofit.create(ApiServices.class);
    }
}
