/*
 * Retrofit callback for the app icon upload with no effect beyond logging: every HTTP answer,
 * whatever its status, goes to the debug log with its body, and a transport failure goes to the
 * error log.
 */
package callbacks;

import android.util.Log;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Outcome of MelraFen's app icon upload; it is only logged.
 */
public class UploadIconCallback implements Callback<JsonObject> {

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        Log.d("melrafen offerwall", "uploadAppIcon: " + response.code() + " " + response.body());
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        Log.e("melrafen offerwall", "uploadAppIcon failed: " + t.getLocalizedMessage());
    }
}
