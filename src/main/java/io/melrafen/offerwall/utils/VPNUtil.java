/*
 * Checks only the transports of the currently active network, so a VPN on any other network is not
 * reported.
 */
package io.melrafen.offerwall.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

/**
 * Tells whether the active network runs through a VPN.
 */
public final class VPNUtil {

    public static boolean isVpnConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Each step tolerates null: a missing service, no active network or no capabilities all
        // yield false instead of throwing.
        Network network = cm == null ? null : cm.getActiveNetwork();
        NetworkCapabilities capabilities = network == null ? null : cm.getNetworkCapabilities(network);
        return capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
    }
}
