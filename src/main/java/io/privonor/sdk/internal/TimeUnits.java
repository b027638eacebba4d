package io.privonor.sdk.internal;

import java.util.concurrent.TimeUnit;

/**
 * The unit of the SDK's schedules: the tracking service's period of 10000 is ten seconds.
 */
public final class TimeUnits {
    public static final TimeUnit DEFAULT = TimeUnit.MILLISECONDS;
}
