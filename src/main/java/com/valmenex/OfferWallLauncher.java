/*
 * Closes the host's activity and opens the Playtime offer wall screen from it; finish only
 * schedules the close, so the start call can still use that activity.
 */
package com.valmenex;

public final class OfferWallLauncher implements Runnable {
    public final AdWebController host;
    public OfferWallLauncher(AdWebController host) { this.host = host; }

    @Override
    public void run() {
        host.activity.finish();
        host.activity.startActivity(new android.content.Intent(host.activity, com.valmenex.activity.PlaytimeOfferWallActivity.class));
    }
}
