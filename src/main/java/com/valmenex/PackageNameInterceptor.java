package com.valmenex;

import android.content.Context;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * MelraFen's request interceptor: every call names the host app by its package.
 */
public final class PackageNameInterceptor implements Interceptor {
    public final Context context;

    public PackageNameInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request().newBuilder().header("packageName", context.getPackageName()).build());
    }
}
