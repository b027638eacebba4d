/*
 * A LottieListener for load failures. With caseId 0 it sorts the Throwable by type: socket,
 * channel, interrupted-I/O, protocol, SSL, unknown-host and unknown-service failures only log a
 * warning, and anything else is rethrown wrapped in an IllegalStateException. Any other caseId
 * ignores the result.
 */
package com.valmenex;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.utils.Logger;
import com.airbnb.lottie.utils.Utils;

import java.io.InterruptedIOException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.nio.channels.ClosedChannelException;

import javax.net.ssl.SSLException;

public final class LottieErrorListener implements LottieListener {
    public final int caseId;

    public LottieErrorListener(int i) {
        this.caseId = i;
    }

    @Override
    public final void onResult(Object obj) {
        // The cast runs before the switch, so a non-Throwable result raises a ClassCastException
        // for every caseId.
        Throwable th = (Throwable) obj;
        switch (this.caseId) {
            case 0:
                // network failures are only logged, anything else is a parse error
                if (!(th instanceof SocketException) && !(th instanceof ClosedChannelException) && !(th instanceof InterruptedIOException) && !(th instanceof ProtocolException) && !(th instanceof SSLException) && !(th instanceof UnknownHostException) && !(th instanceof UnknownServiceException)) {
                    // Thrown to whoever delivered the failure. For example, an
                    // UnknownHostException stops at the warning below, while a malformed-JSON
                    // error escapes from here.
                    throw new IllegalStateException("Unable to parse composition", th);
                }
                Logger.warning("Unable to load composition.", th);
                return;
            default:
                return;
        }
    }
}
