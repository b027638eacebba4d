/*
 * Hosts the offerwall page in a WebView and drives its setup around network state and the usage
 * access permission. onCreate binds the views, reads the app, user, account and GAID extras,
 * configures the WebView and its JavaScript bridge, registers network listeners and then runs
 * checkInternetAndLoadContent. That check either shows the offline view, or creates the profile at
 * once when usage access is allowed, or shows the permission dialog and sets usageAccessPending.
 * onResume sends the profile later once access is granted. createProfile posts device details with
 * fingerprints through the cached API service and passes the result to ProfileCreateCallback.
 * loadExploreUrl opens the explore page and hands a UsageReportTask to the executor.
 */
package io.melrafen.offerwall.ui;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

import callbacks.ActivityWebViewClient;
import callbacks.NetworkChangeCallback;
import callbacks.ConnectivityChangeReceiver;
import callbacks.ProfileCreateCallback;

import com.valmenex.DeferredRunnable;
import com.valmenex.UsageReportTask;
import com.valmenex.MultiClickListener;
import com.valmenex.BackKeyListener;

import io.melrafen.offerwall.R;
import io.melrafen.offerwall.apiServices.RetrofitInstance;
import io.melrafen.offerwall.databinding.ActivityMelraFenMainBinding;
import io.melrafen.offerwall.ui.dialog.DialogExit;
import io.melrafen.offerwall.ui.dialog.DialogUsageAccess;
import io.melrafen.offerwall.utils.FingerPrintUtil;
import io.melrafen.offerwall.utils.VPNUtil;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The main offerwall activity.
 * It hosts the WebView, creates the user profile from device details and starts the background task.
 */
public class melraFenMainActivity extends AppCompatActivity {

    /** The binding class for the main activity layout. */
    public ActivityMelraFenMainBinding binding;

    // --- User and Device Data ---
    public String deviceId;
    /**
     * appId and accountId are later passed to Integer.parseInt, so the launching Intent must
     * supply them as decimal strings; otherwise profile creation throws.
     */
    public String appId, userId, accountId, gaid;

    // --- UI & State Management ---
    public ExecutorService executor;
    /**
     * Set in onCreate and used by isNetworkAvailable. Calling that check before onCreate has run
     * would hit a null manager.
     */
    public ConnectivityManager connectivityManager;
    /**
     * Registered in onCreate and unregistered in onDestroy. Both steps are keyed to this field, so
     * it must not be replaced in between.
     */
    public NetworkChangeCallback networkCallback;
    public ConnectivityChangeReceiver connectivityReceiver;

    // --- Dialogs ---
    public DialogExit exitDialog;
    /**
     * Created once in onCreate and reused by both checkInternetAndLoadContent and onResume.
     */
    public DialogUsageAccess usageAccessDialog;

    // --- Other Properties ---
    public Boolean filterSelected = false;
    /**
     * Set to true when the dialog is shown from checkInternetAndLoadContent. onResume clears it
     * just before creating the profile, so the profile is sent at most once per request.
     */
    public Boolean usageAccessPending = false;
    public String exploreUrl;
    /**
     * Only initialized here; no code shown in this class reads or writes it later.
     */
    public boolean internetChecked = false;

    // The first onResume after creation skips the usage access check.
    public boolean skipNextResume = true;

    // =================================================================
    // ANDROID LIFECYCLE METHODS
    // =================================================================

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The views are checked in a fixed order, and missingId tracks the one being looked up.
        // The progress bar breaks the pattern: its ID is assigned only after its lookup fails,
        // below the inner block.
        super.onCreate(savedInstanceState);
        // Inflate the layout and bind its views; a missing view ends in an exception naming it.
        View root = getLayoutInflater().inflate(2131558428, null, false);
        int missingId = 2131361872;
        WebView webView = (WebView) ViewBindings.findChildViewById(root, 2131361872);
        if (webView != null) {
            missingId = 2131361888;
            if ((AppCompatImageView) ViewBindings.findChildViewById(root, 2131361888) != null) {
                missingId = 2131362176;
                AppCompatButton button = (AppCompatButton) ViewBindings.findChildViewById(root, 2131362176);
                if (button != null) {
                    missingId = 2131362293;
                    LinearLayout noInternetLayout = (LinearLayout) ViewBindings.findChildViewById(root, 2131362293);
                    if (noInternetLayout != null) {
                        missingId = 2131362362;
                        if ((AppCompatImageView) ViewBindings.findChildViewById(root, 2131362362) != null) {
                            ConstraintLayout rootLayout = (ConstraintLayout) root;
                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(root, 2131362538);
                            if (progressBar != null) {
                                binding = new ActivityMelraFenMainBinding(rootLayout, webView, button, noInternetLayout, progressBar);
                                setContentView(rootLayout);

                                // Hide the default action bar.
                                ActionBar actionBar = getSupportActionBar();
                                if (actionBar != null) actionBar.hide();

                                // A cached pool creates threads on demand; here it only runs the
                                // usage report task started by loadExploreUrl.
                                executor = Executors.newCachedThreadPool();

                                // Extract required data from the launching Intent.
                                Intent intent = getIntent();
                                // Each extra's key is taken from a string resource, so the sender
                                // must use the same resource values. A missing extra leaves the
                                // field null.
                                appId = intent.getStringExtra(getString(R.string.app_id));
                                userId = intent.getStringExtra(getString(R.string.user_id));
                                accountId = intent.getStringExtra(getString(R.string.account_id));
                                gaid = intent.getStringExtra(getString(R.string.gaid));

                                // Initialize Dialogs.
                                exitDialog = new DialogExit(this, this);
                                usageAccessDialog = new DialogUsageAccess(this, this);

                                // Read the device's Android ID.
                                deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

                                // Configure the WebView.
                                binding.webView.getSettings().setJavaScriptEnabled(true);
                                binding.webView.setWebViewClient(new WebViewClient());
                                binding.webView.setWebChromeClient(new WebChromeClient());
                                // Pages in the WebView can call back() and filterClicked() on a
                                // global JavaScript object named "Android".
                                binding.webView.addJavascriptInterface(new WebAppInterface(), "Android");
                                binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                                binding.webView.getSettings().setLoadsImagesAutomatically(true);
                                binding.webView.getSettings().setDomStorageEnabled(true);

                                // The retry button uses the shared click listener with action code
                                // 4.
                                binding.retryButton.setOnClickListener(new MultiClickListener(this, 4));

                                // Dark status bar icons and the status bar color.
                                Window window = getWindow();
                                if (window != null) {
                                    View decor = window.getDecorView();
                                    // The light status bar flag switches the status bar icons to
                                    // dark so they stay visible on the white bar set next.
                                    decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                                    window.setStatusBarColor(ContextCompat.getColor(this, R.color.white));
                                }

                                // Key handling for the WebView.
                                binding.webView.setOnKeyListener(new BackKeyListener(this));

                                // Set up network monitoring.
                                connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
                                networkCallback = new NetworkChangeCallback(this);
                                // Only Wi-Fi and cellular networks trigger this callback, while
                                // isNetworkAvailable also accepts Ethernet.
                                NetworkRequest networkRequest = new NetworkRequest.Builder()
                                        .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                                        .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                                        .build();
                                connectivityManager.registerNetworkCallback(networkRequest, networkCallback);

                                // Set up connectivity change receiver.
                                connectivityReceiver = new ConnectivityChangeReceiver();
                                IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
                                // This receiver and the callback above are both released in
                                // onDestroy.
                                registerReceiver(connectivityReceiver, intentFilter);

                                // Initial setup complete, start content loading.
                                checkInternetAndLoadContent();

                                // This replaces the plain client set earlier, after the first load
                                // check has already run. Later page loads go through
                                // ActivityWebViewClient.
                                binding.webView.setWebViewClient(new ActivityWebViewClient(this));
                                return;
                            }
                            missingId = 2131362538;
                        }
                    }
                }
            }
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {
        super.onResume();

        // A connected VPN triggers a back press on every resume, before the skip flag or the
        // permission are checked.
        if (VPNUtil.isVpnConnected(this)) {
            getOnBackPressedDispatcher().onBackPressed();
            return;
        }

        // onCreate has just run the same permission check, so the first resume skips it to avoid
        // showing the dialog twice.
        if (skipNextResume) {
            skipNextResume = false;
            return;
        }

        boolean usageAccessGranted;
        try {
            AppOpsManager appOps = (AppOpsManager) getSystemService(Context.APP_OPS_SERVICE);
            ApplicationInfo appInfo = getApplicationInfo();
            // checkOpNoThrow returns a mode rather than throwing. Only MODE_ALLOWED counts as
            // granted, so MODE_DEFAULT and MODE_IGNORED lead to the dialog.
            int mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, appInfo.uid, appInfo.packageName);
            usageAccessGranted = mode == AppOpsManager.MODE_ALLOWED;
        } catch (Exception e) {
            usageAccessGranted = false;
        }

        if (usageAccessGranted) {
            // Permission is granted.
            if (Boolean.TRUE.equals(usageAccessPending)) {
                usageAccessPending = false;
                createProfile(Integer.parseInt(appId), userId, Integer.parseInt(accountId), deviceId, gaid, Build.MANUFACTURER, Build.MODEL, Build.VERSION.RELEASE, Build.BRAND);
            }
        } else {
            // Permission is not granted or could not be checked, show the dialog.
            usageAccessDialog.show();
        }
    }

    @Override
    public final void onDestroy() {
        // Both unregister calls are guarded, because onCreate may throw on a missing view before
        // either listener is registered.
        super.onDestroy();
        // Make sure to unregister listeners to prevent leaks.
        if (connectivityManager != null && networkCallback != null) {
            connectivityManager.unregisterNetworkCallback(networkCallback);
        }
        if (connectivityReceiver != null) {
            unregisterReceiver(connectivityReceiver);
        }
    }

    // =================================================================
    // CORE LOGIC METHODS
    // =================================================================

    /**
     * Checks if the network is available and then proceeds with the appropriate action.
     * If the network is down, it shows the "no internet" view.
     */
    public final void checkInternetAndLoadContent() {
        // This log line calls isNetworkAvailable once more, in addition to the check below.
        Log.d("devlog", "checkInternetAndLoadContent: Checking Internet Availability: " + isNetworkAvailable());

        if (isNetworkAvailable()) {
            // Network is available, now check for usage access permission.
            binding.webView.setVisibility(View.VISIBLE);
            binding.noInternetLayout.setVisibility(View.GONE);
            // Passing true to clearCache also removes cached files on disk before the reload.
            binding.webView.clearCache(true);
            binding.webView.reload();

            boolean usageAccessGranted;
            try {
                AppOpsManager appOps = (AppOpsManager) getSystemService(Context.APP_OPS_SERVICE);
                ApplicationInfo appInfo = getApplicationInfo();
                int mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, appInfo.uid, appInfo.packageName);
                usageAccessGranted = mode == AppOpsManager.MODE_ALLOWED;
            } catch (Exception e) {
                usageAccessGranted = false;
            }

            if (usageAccessGranted) {
                // Permission is already granted. Create profile directly.
                createProfile(Integer.parseInt(appId), userId, Integer.parseInt(accountId), deviceId, gaid, Build.MANUFACTURER, Build.MODEL, Build.VERSION.RELEASE, Build.BRAND);
            } else {
                // Permission is not granted or could not be checked. Show the dialog to request it.
                usageAccessDialog.show();
                // With this flag set, the next onResume that finds access granted sends the
                // profile.
                this.usageAccessPending = true; // Set flag to create profile once permission is granted.
            }

        } else {
            // Network is not available. Show the "no internet" view.
            if (!isNetworkAvailable()) {
                binding.webView.setVisibility(View.GONE);
                binding.noInternetLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Sends the user's profile with the device details to the API.
     */
    public final void createProfile(int appId2, String userId2, int accountId2, String deviceId2,
                                String gaId, String manufacturer, String model,
                                String androidVersion, String brand) {
        // Fingerprints of the device ID and the GAID.
        String deviceFingerprint = FingerPrintUtil.fingerprint(this, deviceId2);
        String gaIdFingerprint = FingerPrintUtil.fingerprint(this, gaId);

        // Build the JSON object for the profile data.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userId", userId2);
            // The numeric IDs are parsed to int by the callers and sent back as strings. For
            // example, "0042" arrives as "42".
            jsonObject.put("appId", String.valueOf(appId2));
            jsonObject.put("accountId", String.valueOf(accountId2));
            jsonObject.put("deviceId", deviceId2);
            jsonObject.put("gaid", gaId);
            jsonObject.put("deviceFingerprint", deviceFingerprint);
            jsonObject.put("gaidFingerprint", gaIdFingerprint);
            jsonObject.put("deviceManufacturer", manufacturer);
            jsonObject.put("deviceBrand", brand);
            jsonObject.put("deviceModel", model);
            jsonObject.put("androidVersion", androidVersion);
        } catch (JSONException e) {
            // If a put fails, only the keys added before it are sent; the request still goes out.
            e.printStackTrace();
        }

        String jsonString = jsonObject.toString();
        // The media type has no charset parameter, so OkHttp encodes the JSON string as UTF-8.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonString);

        // Make the API call.
        RetrofitInstance.getApiServices(this).createProfile(body)
                .enqueue(new ProfileCreateCallback(this, appId2, userId2, accountId2, manufacturer, model, androidVersion, brand));
    }

    /**
     * Loads the explore URL into the WebView and starts the background task.
     */
    public final void loadExploreUrl(String appId2, String userId2, String accountId2,
                                String manufacturer, String model,
                                String androidVersion, String brand, String deviceId) {
        try {
            // Construct the URL with encoded query parameters.
            String queryPart = "appId=" + Uri.encode(appId2) +
                    "&userId=" + Uri.encode(userId2) +
                    "&accountId=" + Uri.encode(accountId2) +
                    "&gaId=" + Uri.encode(gaid) +
                    "&deviceId=" + Uri.encode(this.deviceId);

            exploreUrl = "https://ow.offerwall.example/explore?" + queryPart;
            binding.webView.loadUrl(exploreUrl);

            // Start the background task.
            executor.execute(new UsageReportTask(this, appId2, userId2, accountId2, manufacturer, model, androidVersion, brand, deviceId));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks if the active network uses Wi-Fi, cellular or Ethernet.
     *
     * @return {@code true} if the network is available, {@code false} otherwise.
     */
    public final boolean isNetworkAvailable() {
        // getActiveNetwork returns null when there is no default network, which counts as offline.
        Network activeNetwork = connectivityManager.getActiveNetwork();
        if (activeNetwork == null) {
            return false;
        }
        NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
        // Capabilities can be null if the network disconnects between the two calls. That case
        // also counts as offline.
        return capabilities != null &&
                (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET));
    }

    /**
     * A bridge class that allows JavaScript in the WebView to call native Java methods.
     */
    public class WebAppInterface {
        /**
         * The WebView calls bridge methods on a background thread, so back() posts its work to the
         * UI thread.
         */
        @JavascriptInterface
        public void back() {
            DeferredRunnable runnable = new DeferredRunnable(melraFenMainActivity.this, 21);
            melraFenMainActivity.this.runOnUiThread(runnable);
        }

        @JavascriptInterface
        public void filterClicked() {
            // Written from the WebView's bridge thread rather than the UI thread.
            filterSelected = true;
        }
    }
}
