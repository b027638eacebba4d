package io.privonor.sdk.internal;

import android.Manifest;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;

import com.valmenex.NotificationPermissionResultRunnable;

import java.io.ByteArrayInputStream;

/**
 * The SDK's screen that sets up its notification channel and asks for the notification
 * permission; the answer is reported as an event.
 */
public class PrivonorActivity extends Activity {
    public static ByteArrayInputStream C;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NotificationChannelHelper.createNotificationChannel(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestPermissions(new String[]{Manifest.permission.POST_NOTIFICATIONS}, 1);
        } else {
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        new NotificationPermissionResultRunnable(this, permissions, grantResults).run();
        finish();
    }
}
