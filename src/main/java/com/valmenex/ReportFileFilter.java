package com.valmenex;

import java.io.File;
import java.io.FilenameFilter;

public final class ReportFileFilter implements FilenameFilter {
    public final int mode;
    public ReportFileFilter(int mode) { this.mode = mode; }

    @Override
    public boolean accept(File dir, String name) {
        // Mode 0 uses the first name check. Any other mode uses the second, so only mode 0 behaves
        // differently.
        switch (mode) {
            case 0: return com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence.b(dir, name);
            default: return com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence.d(dir, name);
        }
    }
}
