package callbacks;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import io.melrafen.offerwall.ui.melraFenMainActivity;

/**
 * Registered by the wall for CONNECTIVITY_ACTION: when the connection is gone, the no-internet
 * view (with its retry button) replaces the WebView.
 */
public class ConnectivityChangeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (context instanceof melraFenMainActivity && !((melraFenMainActivity) context).isNetworkAvailable()) {
            melraFenMainActivity activity = (melraFenMainActivity) context;
            activity.binding.webView.setVisibility(View.GONE);
            activity.binding.noInternetLayout.setVisibility(View.VISIBLE);
        }
    }
}
