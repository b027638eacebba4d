package com.valmenex;

import androidx.profileinstaller.ProfileInstaller;

/**
 * Carries a diagnostics callback, code and data for a later run. Kind 0 calls ProfileInstaller.b
 * and any other kind calls ProfileInstaller.a.
 */
public final class ProfileInstallerTask implements Runnable {
    public final int kind;
    public final ProfileInstaller.DiagnosticsCallback callback;
    public final int code;
    public final Object data;

    public ProfileInstallerTask(ProfileInstaller.DiagnosticsCallback diagnosticsCallback, int code, Object data, int kind) {
        this.kind = kind;
        this.callback = diagnosticsCallback;
        this.code = code;
        this.data = data;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                ProfileInstaller.b(this.callback, this.code, this.data);
                return;
            }
            default:
                ProfileInstaller.a(this.callback, this.code, this.data);
        }
    }
}
