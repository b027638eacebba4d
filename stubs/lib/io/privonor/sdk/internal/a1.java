package io.privonor.sdk.internal;

/**
 * Stand-in for the SDK's event upload to the Privonor ad service, which is not rebuilt here:
 * the event is logged.
 */
public final class a1 {

    public static void a(PrivonorActivity activity, String event) {
        Logger.info("Playtime", "Event " + event);
    }
}
