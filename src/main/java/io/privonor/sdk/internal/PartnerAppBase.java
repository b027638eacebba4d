package io.privonor.sdk.internal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A partner app of a campaign: what is kept of it, its reward levels ordered by level.
 */
public abstract class PartnerAppBase {
    public final String appId;
    public final String iconImageUrl;
    public final List<PlaytimePartnerApp.RewardLevel> rewardLevels;
    public final String creativeSetUUID;

    public PartnerAppBase(String appId, String iconImageUrl, List<PlaytimePartnerApp.RewardLevel> rewardLevels, String creativeSetUUID) {
        this.appId = appId;
        this.iconImageUrl = iconImageUrl;
        List<PlaytimePartnerApp.RewardLevel> ordered = new ArrayList<>(rewardLevels);
        ordered.sort(null);
        this.rewardLevels = Collections.unmodifiableList(ordered);
        this.creativeSetUUID = creativeSetUUID;
    }
}
