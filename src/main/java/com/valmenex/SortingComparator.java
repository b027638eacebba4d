package com.valmenex;

import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import java.io.File;
import java.util.Comparator;

public final class SortingComparator implements Comparator {
    public final int switching_field;

    public SortingComparator(final int switching_field) {
        this.switching_field = switching_field;
    }

    @Override
    public final int compare(final Object o, final Object o2) {
        // Mode 0 sorts files newest first, because the arguments are swapped so a larger
        // lastModified sorts earlier. Any other mode compares custom attributes instead.
        switch (this.switching_field) {
            case 0: {
                return Long.compare(((File) o2).lastModified(), ((File) o).lastModified());
            }
            default: {
                return SessionReportingCoordinator.c((CrashlyticsReport.CustomAttribute) o, (CrashlyticsReport.CustomAttribute) o2);
            }
        }
    }
}
