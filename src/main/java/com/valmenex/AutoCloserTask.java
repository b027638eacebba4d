package com.valmenex;

import androidx.room.AutoCloser;

/**
 * Runs AutoCloser.a for kind 0 and AutoCloser.b for any other kind on the given closer.
 */
public final class AutoCloserTask implements Runnable {
    public final int kind;
    public final AutoCloser closer;

    public AutoCloserTask(AutoCloser autoCloser, int kind) {
        this.kind = kind;
        this.closer = autoCloser;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (kind) {
            case 0:
                AutoCloser.a(closer);
                return;
            default:
                AutoCloser.b(closer);
                return;
        }
    }
}
