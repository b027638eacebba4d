package io.melrafen.offerwall.utils;

import android.content.Context;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The fingerprint of an id (ANDROID_ID or GAID): lowercase hex SHA-256 of the host app's package
 * name and the id. A null id has no fingerprint.
 */
public final class FingerPrintUtil {

    public static String fingerprint(Context context, String id) {
        if (id == null) return null;
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256")
                    .digest((context.getPackageName() + ":" + id).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
