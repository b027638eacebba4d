package io.privonor.sdk.internal;

/**
 * Stand-in for the SDK's event upload to the Privonor ad service, which is not rebuilt here:
 * the event is logged.
 */
public final class EventReporter {

    public static void report(PrivonorActivity activity, String event) {
        Logger.info("Playtime", "Event " + event);
    }
}
