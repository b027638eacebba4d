/*
 * Retrofit callback for the init request that hands the response body to ValmeNex.onPostExecute,
 * or reports a failure to the ValmeNex listener.
 */
package com.valmenex;

import com.valmenex.models.ApiResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class InitCallback implements Callback {
    public final ValmeNex ads;

    public InitCallback(ValmeNex valmeNex) {
        this.ads = valmeNex;
    }

    @Override // retrofit2.Callback
    public final void onFailure(Call call, Throwable error) {
        // Runs for every failure, cancelled calls included; only non-cancelled failures reach the
        // listener, and only when one is set.
        OfferWallHelper.onRequestFailed();
        if (call.isCanceled()) {
            return;
        }
        if (ads.listener != null) {
            ads.listener.onInitFailed(error.getMessage());
        }
    }

    @Override // retrofit2.Callback
    public final void onResponse(Call call, Response response) {
        // Retrofit gives a null body for unsuccessful HTTP codes, so onPostExecute can receive
        // null.
        ApiResponse body = (ApiResponse) response.body();
        ads.onPostExecute(body);
    }
}
