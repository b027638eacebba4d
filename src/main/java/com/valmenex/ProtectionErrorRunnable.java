package com.valmenex;

import io.privonor.protection.PrivonorProtectionException;
import io.privonor.protection.PrivonorProtectionLibrary;

/**
 * Holds an exception and passes it to PrivonorProtectionLibrary.g only when run.
 */
public final class ProtectionErrorRunnable implements Runnable {

    public final Exception exception;

    public ProtectionErrorRunnable(final PrivonorProtectionException exception) {
        this.exception = exception;
    }

    @Override
    public final void run() {
        PrivonorProtectionLibrary.g.a(exception);
    }
}
