package callbacks;

import android.net.ConnectivityManager;
import android.net.Network;

import com.valmenex.TabVisibilityRunnable;

import io.melrafen.offerwall.ui.melraFenMainActivity;

/**
 * Shows the wall's WebView when a network comes up and the progress view when it is lost.
 */
public class NetworkChangeCallback extends ConnectivityManager.NetworkCallback {
    public final melraFenMainActivity activity;

    public NetworkChangeCallback(melraFenMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAvailable(Network network) {
        activity.runOnUiThread(new TabVisibilityRunnable(this, 0));
    }

    @Override
    public void onLost(Network network) {
        activity.runOnUiThread(new TabVisibilityRunnable(this, 1));
    }
}
