/*
 * A broadcast receiver tied to the offer-wall activity. For a broadcast without the replacing
 * flag, it strips the "package:" prefix from the intent data and passes the bare package name to a
 * PackageUninstallTask.
 */
package com.valmenex;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.valmenex.activity.PlaytimeOfferWallActivity;

public final class PackageAddedReceiver extends BroadcastReceiver {
    public final PlaytimeOfferWallActivity activity;

    public PackageAddedReceiver(PlaytimeOfferWallActivity playtimeOfferWallActivity) {
        this.activity = playtimeOfferWallActivity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Only the presence of the extra matters, not its value.
        boolean containsKey = intent.getExtras().containsKey("android.intent.extra.REPLACING");
        if (containsKey) {
            return;
        }
        try {
            OfferWallHolder offerWallHolder = new OfferWallHolder(this.activity);
            // Data "package:com.example.app" becomes "com.example.app" before it reaches the task.
            new PackageUninstallTask(offerWallHolder.activity).execute(intent.getData().toString().replace("package:", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
