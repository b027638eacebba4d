package io.privonor.protection;

import io.privonor.sdk.internal.Logger;

/**
 * The Privonor protection component; {@link #g} takes the errors handed to it and logs them.
 */
public final class PrivonorProtectionLibrary {
    public static final PrivonorProtectionLibrary g = new PrivonorProtectionLibrary();

    public void a(Exception error) {
        Logger.error("Protection", "Protection error", error);
    }
}
