package io.privonor.sdk.internal;

import android.content.Context;

import com.valmenex.PlaytimeChannelsAndDates;

import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;

public final class SdkUtils {
    /** The SDK's timestamps, e.g. 2024-05-01T10:00:00.000+05:30. */
    public static final DateTimeFormatter DATE_FORMATTER = PlaytimeChannelsAndDates.createTimestampFormatter();
    /** Preference set when the SDK's reporting is switched off. */
    static final String KEY_DISABLED = "sdk_disabled";

    public static boolean isDisabled(Context context) {
        return SharedPreferencesProvider.get(context).getBoolean(KEY_DISABLED, false);
    }

    /** Null for a missing date; a date in another form throws. */
    public static OffsetDateTime parseDate(String text) {
        return text == null || text.isEmpty() ? null : OffsetDateTime.parse(text, DATE_FORMATTER);
    }
}
