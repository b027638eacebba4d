package com.valmenex;

import android.os.AsyncTask;

import com.valmenex.activity.PlaytimeOfferWallActivity;

/**
 * A package was installed or removed while the offer wall is open: the running offer is over and
 * the wall page is loaded again, so that it shows the partner apps' install state.
 */
public final class PackageUninstallTask extends AsyncTask<String, Void, String> {
    public final PlaytimeOfferWallActivity activity;

    public PackageUninstallTask(PlaytimeOfferWallActivity activity) {
        this.activity = activity;
    }

    @Override
    protected String doInBackground(String... packages) {
        return packages[0];
    }

    @Override
    protected void onPostExecute(String packageName) {
        if (!activity.isFinishing()) {
            activity.runningOffer = null;
            activity.webView.reload();
        }
    }
}
