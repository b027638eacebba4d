/*
 * Turns a permission-request result into analytics events. For each POST_NOTIFICATIONS entry in
 * permissions it reports "notification_permission_accepted" or "notification_permission_rejected"
 * through EventReporter.report with the stored activity, and it skips entries for any other
 * permission.
 */
package com.valmenex;

import io.privonor.sdk.internal.PrivonorActivity;

import java.io.ByteArrayInputStream;

public final class NotificationPermissionResultRunnable implements Runnable {
    public final PrivonorActivity activity;
    public final String[] permissions;
    public final int[] grantResults;

    public NotificationPermissionResultRunnable(final PrivonorActivity activity, final String[] permissions, final int[] grantResults) {
        this.activity = activity;
        this.permissions = permissions;
        this.grantResults = grantResults;
    }

    @Override
    public final void run() {
        final PrivonorActivity activity = this.activity;
        final String[] permissions = this.permissions;
        final int[] grantResults = this.grantResults;
        final ByteArrayInputStream stream = PrivonorActivity.C;
        // Both arrays are indexed with the same i, so grantResults must be at least as long as
        // permissions. A repeated POST_NOTIFICATIONS entry reports once per occurrence.
        for (int i = 0; i < permissions.length; ++i) {
            final String permission = permissions[i];
            final int grantResult = grantResults[i];
            if ("android.permission.POST_NOTIFICATIONS".equals(permission)) {
                String event;
                // 0 is PackageManager.PERMISSION_GRANTED. Any other value, such as -1 for denied,
                // counts as rejected.
                if (grantResult == 0) {
                    event = "notification_permission_accepted";
                } else {
                    event = "notification_permission_rejected";
                }
                io.privonor.sdk.internal.EventReporter.report(activity, event);
            }
        }
    }
}
