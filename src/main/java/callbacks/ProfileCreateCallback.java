/*
 * Retrofit callback for the profile-creation request that carries the app, user, account and
 * device values given at construction. Only a 2xx answer leads anywhere: those values go to the
 * activity's loadExploreUrl, posted through runOnUiThread so the activity is touched on the UI
 * thread.
 */
package callbacks;

import android.util.Log;

import com.google.gson.JsonObject;

import io.melrafen.offerwall.ui.melraFenMainActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Once the profile is created, the wall loads its explore page (and starts the usage report) on
 * the UI thread; a failed call is only logged.
 */
public class ProfileCreateCallback implements Callback<JsonObject> {
    private final melraFenMainActivity activity;
    private final int appId;
    private final String userId;
    private final int accountId;
    private final String manufacturer;
    private final String model;
    private final String androidVersion;
    private final String brand;

    public ProfileCreateCallback(melraFenMainActivity activity, int appId, String userId, int accountId,
                                 String manufacturer, String model, String androidVersion, String brand) {
        this.activity = activity;
        this.appId = appId;
        this.userId = userId;
        this.accountId = accountId;
        this.manufacturer = manufacturer;
        this.model = model;
        this.androidVersion = androidVersion;
        this.brand = brand;
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        // A non-2xx status counts as a failure: only the code is logged and the explore page is
        // not loaded.
        if (!response.isSuccessful()) {
            Log.e("melrafen offerwall", "createProfile: " + response.code());
            return;
        }
        // deviceId is read from the activity when the posted lambda runs, not when this callback
        // was built.
        activity.runOnUiThread(() -> activity.loadExploreUrl(String.valueOf(appId), userId, String.valueOf(accountId),
                manufacturer, model, androidVersion, brand, activity.deviceId));
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        Log.e("melrafen offerwall", "createProfile failed: " + t.getLocalizedMessage());
    }
}
