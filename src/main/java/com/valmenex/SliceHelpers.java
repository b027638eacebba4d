/*
 * Static wrappers that each make one framework call: building a slice spec, checking a slice hint
 * for remote credential entries, creating a precomputed text params builder, and setting two
 * JobInfo.Builder options.
 */
package com.valmenex;

import android.app.job.JobInfo;

public abstract class SliceHelpers {
    public static android.app.slice.SliceSpec createRemoteEntrySpec() {
        // The spec's type is RemoteEntry at revision 1.
        return new android.app.slice.SliceSpec("RemoteEntry", 1);
    }

    public static boolean hasPendingIntentHint(android.app.slice.SliceItem item) {
        return item.hasHint("androidx.credentials.provider.remoteEntry.SLICE_HINT_PENDING_INTENT");
    }

    public static android.text.PrecomputedText.Params.Builder createPrecomputedParamsBuilder(android.text.TextPaint paint) {
        return new android.text.PrecomputedText.Params.Builder(paint);
    }

    public static void enableImportantWhileForeground(JobInfo.Builder builder) {
        builder.setImportantWhileForeground(true);
    }

    public static void applyRequiredNetwork(JobInfo.Builder builder, android.net.NetworkRequest request) {
        builder.setRequiredNetwork(request);
    }
}
