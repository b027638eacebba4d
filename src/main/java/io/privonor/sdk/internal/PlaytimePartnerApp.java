/*
 * Parses one partner-app JSON object into a PlaytimePartnerApp that carries the app id, icon URL,
 * reward levels and creative set UUID. Required keys are read with get methods that throw,
 * optional ones with opt methods and defaults, and any failure is rethrown unchanged through
 * sneakyThrow. RewardLevel objects order by their level number.
 */
package io.privonor.sdk.internal;

import io.privonor.sdk.custom.AppDetails;
import io.privonor.sdk.custom.PlaytimeAdvancePlusConfig;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/*
 * A {@link PlaytimePartnerApp} holds the information of a partner app parsed from its JSON description.
 */
public final class PlaytimePartnerApp extends PartnerAppBase {

    public static final int INDEX_START = 0;

    public PlaytimePartnerApp(String appId, String iconImageUrl, List<RewardLevel> rewardLevels, String creativeSetUUID) {
        super(appId, iconImageUrl, rewardLevels, creativeSetUUID);
    }

    public static PlaytimePartnerApp fromJson(JSONObject jsonObject) {
        try {
            // These get calls require CampaignType, AppID, Title, Description, IconImageURL,
            // LandscapeImageURL and IsAutoClickEnabled; if any is missing, the whole parse fails.
            String campaignType = jsonObject.getString("CampaignType");
            String appId = jsonObject.getString("AppID");
            String title = jsonObject.getString("Title");
            String description = jsonObject.getString("Description");
            String iconImageURL = jsonObject.getString("IconImageURL");
            String landscapeImageURL = jsonObject.getString("LandscapeImageURL");
            String videoURL = jsonObject.optString("VideoURL", null);
            boolean isAutoClickEnabled = jsonObject.getBoolean("IsAutoClickEnabled");
            String clickURL = jsonObject.optString("ClickURL", null);
            String creativeSetUUID = jsonObject.optString("CreativeSetUUID", null);
            boolean inAppPurchasesEnabled = jsonObject.optBoolean("InAppPurchaseEnabled", false);
            SdkUtils.parseDate(jsonObject.optString("CreatedAt", null));
            double multiplier = jsonObject.optDouble("Multiplier", 1d);
            String appCategory = jsonObject.optString("AppCategory", null);
            String portraitImageURL = jsonObject.optString("PortraitImageURL", null);
            String portraitVideoURL = jsonObject.optString("PortraitVideoURL", null);
            // Position falls back to -1 when absent.
            int position = jsonObject.optInt("Position", -1);

            // optJSONArray gives null when RewardConfig is missing or not an array, and
            // rewardLevels then stays an empty list rather than null.
            JSONArray reward_configs = jsonObject.optJSONArray("RewardConfig");
            List<RewardLevel> rewardLevels = new ArrayList<>();

            if (reward_configs != null) {
                for (int i = 0; i < reward_configs.length(); i++) {
                    JSONObject reward_config = reward_configs.getJSONObject(i);

                    // Level, Seconds and Coins are required in every entry, so one incomplete
                    // entry aborts the whole parse, while Currency is optional.
                    int level = reward_config.getInt("Level");
                    long seconds = reward_config.getLong("Seconds");
                    long coins = reward_config.getLong("Coins");
                    String currency = reward_config.optString("Currency");
                    // Levels are added in array order and not sorted here; callers can order them
                    // with RewardLevel.compareTo.
                    rewardLevels.add(new RewardLevel(currency, seconds, coins, level));
                }
            }

            // optInt with no default gives 0 for each absent advance field.
            int advanceRewardCoins = jsonObject.optInt("AdvanceRewardCoins");
            int advanceDailyLimit = jsonObject.optInt("AdvanceDailyLimit");
            int advanceTotalLimit = jsonObject.optInt("AdvanceTotalLimit");
            int advancePlusCoins = jsonObject.optInt("AdvancePlusCoins");
            String advancePlusRewardedAction = jsonObject.optString("AdvancePlusRewardedAction");
            String advancePlusActionDescription = jsonObject.optString("AdvancePlusActionDescription");
            JSONObject apc = jsonObject.optJSONObject("AdvancePlusConfig");
            PlaytimeAdvancePlusConfig advancePlusConfig = null;
            if (apc != null) {
                // The nested object is handed to PlaytimeAdvancePlusConfig together with the two
                // key names it reads.
                advancePlusConfig = new PlaytimeAdvancePlusConfig(apc, "SequentialEvents", "BonusEvents");
            }

            boolean isInCoinStreakExperiment = jsonObject.optBoolean("IsInCoinStreakExperiment");
            int coinStreakMaxCoins = jsonObject.optInt("CoinStreakMaxCoinAmount");

            String s2sclickURL = jsonObject.optString("S2SClickURL");
            String s2sViewURL = jsonObject.optString("S2SViewURL");

            AppDetails appDetails = null;
            JSONObject partnerApp = jsonObject.optJSONObject("PartnerApp");
            if (partnerApp != null) appDetails = new AppDetails(partnerApp);

            double boostFactor = jsonObject.optDouble("EventBoostFactor", 1d);
            SdkUtils.parseDate(jsonObject.optString("EventBoostStartDate", null));
            SdkUtils.parseDate(jsonObject.optString("EventBoostStopDate", null));

            // Only these four values reach the constructed object.
            return new PlaytimePartnerApp(appId, iconImageURL, rewardLevels, creativeSetUUID);
        } catch (Throwable t) {
            // Throwable is caught so checked JSONExceptions can leave without a throws clause;
            // writing throw here lets the compiler accept the method's end.
            throw sneakyThrow(t);
        }
    }

    /**
     * Rethrows checked JSON exceptions without declaring them.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so it cannot fail, and the original exception
        // propagates with its real type.
        throw (T) thrown;
    }

    public interface ViewListener {
    }

    public interface ClickListener {
    }

    public static final class RewardLevel implements Comparable {

        public final int level;
        public final long seconds;
        public final long coins;
        public final String currency;

        public RewardLevel(String currency, long seconds, long coins, int level) {
            this.level = level;
            this.seconds = seconds;
            this.coins = coins;
            this.currency = currency;
        }

        @Override
        public int compareTo(Object another) {
            int otherLevel = ((RewardLevel) another).level;
            // Explicit comparisons give -1, 0 or 1 without subtracting, so no overflow: level 2
            // against 5 returns -1 and 5 against 5 returns 0; a non-RewardLevel argument throws
            // ClassCastException.
            return level < otherLevel ? -1 : level == otherLevel ? 0 : 1;
        }
    }
}
