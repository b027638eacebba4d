/*
 * Retrofit callback for the SDK init request whose result is not used. Any answer, error statuses
 * included, is logged at debug level with its body, and a transport failure at error level.
 */
package callbacks;

import android.util.Log;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Outcome of the sdkInit call; it is only logged.
 */
public class SdkInitCallback implements Callback<JsonObject> {

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        Log.d("melrafen offerwall", "sdkInit: " + response.code() + " " + response.body());
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        Log.e("melrafen offerwall", "sdkInit failed: " + t.getLocalizedMessage());
    }
}
