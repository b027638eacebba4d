/*
 * Decides what a released back key does on the offer wall screen from the web view's current URL
 * and two flags on the activity. On filter and explore pages, and in the final fallback, the first
 * press sets internetChecked and schedules an ActivityUiTask after 2000 ms, and a second press
 * finishes the activity. Other pages return to exploreUrl or step back through web history.
 */
package com.valmenex;

import android.view.KeyEvent;
import android.view.View;

import io.melrafen.offerwall.ui.melraFenMainActivity;

// Handles the back key for the offer wall web view depending on the current page.
public final class BackKeyListener implements View.OnKeyListener {
    public final melraFenMainActivity activity;
    public BackKeyListener(melraFenMainActivity activity) { this.activity = activity; }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        melraFenMainActivity bind = activity;

        // Only the UP action of back is handled, so the DOWN event and every other key return
        // false and reach the view as usual.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_UP)) {
            String urlUsed = bind.binding.webView.getUrl();
            // With no page loaded the key is still consumed and nothing else happens.
            if (urlUsed == null) return true;
            if (urlUsed.contains("filter=true")) {
                if(bind.internetChecked) {
                    bind.exitDialog.dismiss();
                    bind.finish();
                } else {
                    bind.internetChecked = true;
                    bind.binding.webView.postDelayed(new ActivityUiTask(bind, 0x1), 2000);
                    bind.exitDialog.show();
                }
                return true;
            }
            // A selected filter returns to the explore page once and clears the flag, so the next
            // press falls through to the URL checks.
            if (bind.filterSelected) {
                bind.filterSelected = false;
                bind.binding.webView.loadUrl(bind.exploreUrl);
                return true;
            }
            if ((urlUsed.contains("/pending")) || (urlUsed.contains("/completed"))) {
                bind.binding.webView.loadUrl(bind.exploreUrl);
                return true;
            }
            if (urlUsed.contains("/explore")) {
                if(bind.internetChecked) {
                    bind.exitDialog.dismiss();
                    bind.finish();
                } else {
                    bind.internetChecked = true;
                    bind.binding.webView.postDelayed(new ActivityUiTask(bind, 0x2), 2000);
                    bind.exitDialog.show();
                }
                return true;
            }
            if(bind.binding.webView.canGoBack() && !(urlUsed.contains("/explore"))) {
                bind.binding.webView.goBack();
                return true;
            }
            // Reached only when the web view has no history to go back to.
            if (urlUsed.contains("/taskdescription")) {
                bind.binding.webView.loadUrl(bind.exploreUrl);
                return true;
            }
            // Unlike the filter and explore cases, this fallback shows no exit dialog.
            if (bind.internetChecked) bind.finish();
            else {
                bind.internetChecked = true;
                bind.binding.webView.postDelayed(new ActivityUiTask(bind, 0x3), 2000);
            }
            return true;
        }
        return false;
    }
}
