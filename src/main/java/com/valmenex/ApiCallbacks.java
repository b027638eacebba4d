package com.valmenex;

import android.util.Log;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callbacks of MelraFen's server calls made from this package.
 */
public final class ApiCallbacks {

    /** Outcome of the usage report (sendPackages); it is only logged. */
    public static final class UsageReportCallback implements Callback<JsonObject> {
        @Override
        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
            Log.d("melrafen offerwall", "sendPackages: " + response.code() + " " + response.body());
        }

        @Override
        public void onFailure(Call<JsonObject> call, Throwable t) {
            Log.e("melrafen offerwall", "sendPackages failed: " + t.getLocalizedMessage());
        }
    }
}
