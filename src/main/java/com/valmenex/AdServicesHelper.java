/*
 * Static wrappers that build Android ad-services objects: an empty AdSelectionConfig builder and a
 * ReportImpressionRequest pairing a selection id with its config. A third method has an empty
 * body.
 */
package com.valmenex;

import android.adservices.adselection.AdSelectionConfig;
import android.adservices.adselection.ReportImpressionRequest;

public abstract class AdServicesHelper {

    public static AdSelectionConfig.Builder newAdSelectionConfigBuilder() {
        return new AdSelectionConfig.Builder();
    }

    public static void doNothing() {
    }

    public static ReportImpressionRequest newReportImpressionRequest(long adSelectionId, AdSelectionConfig adSelectionConfig) {
        return new ReportImpressionRequest(adSelectionId, adSelectionConfig);
    }
}
