/*
 * Builds an offerwall client: the constructor stores the partner, app token and user identifiers,
 * creates a single-thread executor and a main-looper handler, and then, unless a VPN is detected,
 * renders the host app's launcher icon into a PNG in the cache directory and uploads it as a
 * multipart request whose response is handled by UploadIconCallback. openOfferwall starts
 * melraFenMainActivity in a new task with the identifiers as intent extras, and only does so while
 * initialized is true; otherwise it logs and returns.
 */
package io.melrafen.offerwall;

import callbacks.UploadIconCallback;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import io.melrafen.offerwall.apiServices.RetrofitInstance;
import io.melrafen.offerwall.ui.melraFenMainActivity;
import io.melrafen.offerwall.utils.VPNUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MelraFen {

    public interface InitialisationListener {
        void onInitialised();
    }

    public final String partnerId;
    public final String appToken;
    public final String userId;
    public String clickId;
    public String extraData;
    public final Context context;
    public boolean initialized = false;
    public final ExecutorService executor;
    public final Handler mainHandler;

    public MelraFen(Context context, String userId) {
        this.context = context;
        this.partnerId = "YOUR_PARTNER_ID";
        this.appToken = "YOUR_APP_TOKEN";
        this.userId = userId;
        context.getSharedPreferences("YOUR_APP_TOKEN", Context.MODE_PRIVATE);
        executor = Executors.newSingleThreadExecutor();
        mainHandler = new Handler(Looper.getMainLooper());

        // When a VPN is reported, a short toast is shown and the constructor returns before the
        // icon work, but every field assigned above is already set.
        if (VPNUtil.isVpnConnected(context)) {
            Toast.makeText(context, "You have been Connected To VPN!!! Please turn it off to Continue", Toast.LENGTH_SHORT).show();
            return;
        }

        PackageManager pm = context.getPackageManager();
        String packageName = context.getPackageName();
        try {
            Drawable icon = pm.getApplicationIcon(packageName);
            Bitmap bitmap;

            // Only bitmap, adaptive and vector drawables are handled; any other type throws
            // IllegalArgumentException, which the catch below logs, so nothing is uploaded.
            if (icon instanceof BitmapDrawable) {
                // For normal PNG/JPEG launcher icons
                bitmap = ((BitmapDrawable) icon).getBitmap();
            } else if (icon instanceof AdaptiveIconDrawable) {
                // For adaptive icons (foreground + background)
                Drawable background = ((AdaptiveIconDrawable) icon).getBackground();
                Drawable foreground = ((AdaptiveIconDrawable) icon).getForeground();

                // Intrinsic sizes can be -1 for drawables with no fixed size, so 108 is used then;
                // an intrinsic width of -1 yields a 108 by 108 bitmap.
                int width = background.getIntrinsicWidth() > 0 ? background.getIntrinsicWidth() : 108;
                int height = background.getIntrinsicHeight() > 0 ? background.getIntrinsicHeight() : 108;

                bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);

                background.setBounds(0, 0, width, height);
                background.draw(canvas);

                // The foreground is drawn after the background so it sits on top; swapping the two
                // draws would cover the foreground.
                foreground.setBounds(0, 0, width, height);
                foreground.draw(canvas);
            } else if (icon instanceof VectorDrawable) {
                // For vector icons
                VectorDrawable vectorDrawable = (VectorDrawable) icon;
                int width = vectorDrawable.getIntrinsicWidth() > 0 ? vectorDrawable.getIntrinsicWidth() : 108;
                int height = vectorDrawable.getIntrinsicHeight() > 0 ? vectorDrawable.getIntrinsicHeight() : 108;

                bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);

                // Bounds come from the canvas, which has the width and height chosen just above,
                // so the vector fills the whole bitmap.
                vectorDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                vectorDrawable.draw(canvas);
            } else {
                throw new IllegalArgumentException("Unsupported drawable type");
            }

            // Save bitmap to cache
            File iconFile = new File(context.getCacheDir(), "app_icon.png");
            // The stream is closed by try-with-resources even if compress fails, and the fixed
            // file name means each construction overwrites the previous icon.
            try (FileOutputStream out = new FileOutputStream(iconFile)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }

            // Prepare multipart
            RequestBody requestFile = RequestBody.create(MediaType.parse("image/png"), iconFile);
            // The icon is sent under the form field "image" with the file's own name.
            MultipartBody.Part body = MultipartBody.Part.createFormData("image", iconFile.getName(), requestFile);

            // Call API
            RequestBody appTokenBody = RequestBody.create(MediaType.parse("text/plain"), "YOUR_APP_TOKEN");
            // enqueue is asynchronous, so the constructor returns before the upload completes and
            // its outcome is seen only by UploadIconCallback.
            RetrofitInstance.buildApiServices().uploadAppIcon(body, appTokenBody).enqueue(new UploadIconCallback());

        } catch (Exception e) {
            // Every exception from the icon and upload path ends here, so the constructor does not
            // throw for it; failures are only logged.
            e.printStackTrace();
            Log.e("melrafen offerwall","Exception: " + e.getLocalizedMessage());
        }

    }

    public final void openOfferwall() {
        if (!initialized) {
            Log.e("melrafen offerwall", "melrafen is not initialized or initialization failed.");
            return;
        }
        Intent offerwallIntent = new Intent(context, melraFenMainActivity.class);
        // Extra keys are read from string resources by id, so the receiving activity must look
        // them up with the same resources.
        offerwallIntent.putExtra(context.getString(2131886175), appToken);
        offerwallIntent.putExtra(context.getString(2131886426), userId);
        offerwallIntent.putExtra(context.getString(2131886154), partnerId);
        offerwallIntent.putExtra(context.getString(2131886267), clickId);
        // FLAG_ACTIVITY_NEW_TASK is needed because context may not be an Activity, and starting an
        // activity from such a context without it fails.
        offerwallIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(offerwallIntent);
    }
}
