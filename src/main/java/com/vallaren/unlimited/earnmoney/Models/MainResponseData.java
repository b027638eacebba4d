/*
 * Holds one parsed server answer as public fields, mostly Strings even for counts, amounts and
 * flags, with nested ChildMenuItems, HomedataItem and TaskbalanceModel objects and lists of them
 * for sections. A field stays null whenever the answer lacks its key, so readers check for null
 * before using any value. The getters only return fields, and the two setters let a screen replace
 * a parsed value on this object.
 */
package com.vallaren.unlimited.earnmoney.Models;

import java.util.ArrayList;

/**
 * A server answer. The outer JSON only carries encrypt (the hex of the encrypted answer); the decrypted
 * text is the same type again with the members of the endpoint that answered. Gson fills each field
 * from the JSON key of its name.
 */
public class MainResponseData {
    /**
     * On the outer instance every other field stays null, so answer fields are read from the
     * instance parsed from the decrypted text.
     */
    public String encrypt;
    /**
     * Like most fields here this is a String: Gson turns a JSON number 1 or the text "1" into "1",
     * and a boolean true into "true", so values are compared as text.
     */
    public String status;
    public String message;
    public String userToken;
    public String mADOVERTigerInApp;
    public String earningPoint;
    public String wrongEarnPoint;
    public String splashImage;
    public String splashbtnLottie;
    public String splashLottie;
    /**
     * A missing key leaves this list null, while [] gives an empty list, so readers handle both
     * cases.
     */
    public ArrayList<HomedataItem> tutorialArray;
    /**
     * gamerDetails is read as a ChildMenuItems and userDetails as a HomedataItem, so the two
     * objects carry different fields.
     */
    public ChildMenuItems gamerDetails;
    public HomedataItem userDetails;
    public String homegamecount;
    public String isGameiconVisible;
    public String gameScreenNo;
    public String title;
    public String url;
    public String id;
    public String taskId;
    public String eventName;
    public String icon;
    public String screenNo;
    public String isShowPlaytimeUserGuide;
    public ArrayList<ChildMenuItems> homedataListbanner;
    public ArrayList<ChildMenuItems> bottomGrid;
    public String bottomGridTitle;
    public String bottomGridDesc;
    public String bottomGridSpan;
    public ArrayList<ChildMenuItems> userPlaytimeGuideData;
    public String userPlaytimeGuidetitle;
    public ChildMenuItems singleOfferData;
    public ChildMenuItems homeDialog;
    public ChildMenuItems dialogOffer;
    /**
     * A nested object parsed with its own class; it is null when the answer has no taskBalance
     * key.
     */
    public TaskbalanceModel taskBalance;
    public String taskbalanceSymbol;
    public String PGGameValuePoints;
    public String PGNextWithdrawAmount;
    public String welcomePoints;
    public String pGWelcomeBonusPopupView;
    public String isShowsingleOfferdialog;
    public String isShowbottomPlaytimedialog;
    public String bottomPlaymainTitle;
    public String bottomPlaysemiTitle;
    public String bottomPlaybtnText;
    public String bottomPlaybtnScreenNo;
    public String bottomPlaybtneventName;
    public String pGBottomSheetDisplayOption;
    public String isTipsShow;
    public String btnTipsscreenNo;
    public String btnTipseventName;
    public String isScanPayShow;
    public String scanandpayScreenNo;
    public String currencyName;
    public String revenue;
    public String pGAppVersionInfo;
    public String pGForceAppUpdateOption;
    public String pGAppUrlLink;
    public String pGUpdateNotificationMessage;
    public String pGPrivacyPolicyDocumentLink;
    public String pOPupHeader;
    public String pOPupButton;
    public String pOPupNote;
    public String steps;
    public String scanAndImageProvider;
    public ArrayList<HomedataItem> topTasks;
    public String ALLTASKCOUTSS;
    public String HIFGHPOINTS;
    /**
     * The only scalar here that is not a String. Being a boxed Long, a missing key stays null
     * rather than 0, and unboxing it then throws, so callers check for null first.
     */
    public Long TOTALPGEGET;
    public String THISPAGESHOW;
    public ArrayList<HomedataItem> taskOFFers;
    public HomedataItem GETTaskDetails;
    public String TOPHOMENote;
    public String type;
    public String shareUrl;
    public String shareImage;
    public String shareMessage;
    public String shareMessageWhatsApp;
    public String referralCode;
    public String referralTotalCount;
    public String totalReferralIncome;
    public ArrayList<ChildMenuItems> howToWork;
    public String referButton;
    public ArrayList<ChildMenuItems> gIVEAWAYCodeList;
    public String isShowsocialmedia;
    public String gIVCouponPoint;
    public String PGSocialTelegramLink;
    public String PGSocialYouTubeLink;
    public String PGSocialInstagramLink;
    public ArrayList<ChildMenuItems> GETWalletList;
    public ArrayList<ChildMenuItems> GETDATA;
    /**
     * The payment of a withdrawal, parsed as a ChildMenuItems with fields such as txnID, amount
     * and isDeliverd.
     */
    public ChildMenuItems payment;
    public String shareText;
    public String upiImage;
    public String topImage;
    public String topImageScreenno;
    public ArrayList<ChildMenuItems> REDDEMPAYOUTS;
    public String GETRateus;
    public String txnStatus;
    public String isRateus;
    public String upiId;
    public String recipientName;
    public String homeNote;
    public String paymentAmount;
    public String minPayAmount;
    public String minPayAmountForCharges;
    public String extraCharge;
    public String paymentPartner;
    public String txnID;
    public String entryDate;
    public String photos;
    public String GETQuery;
    public String SUBTicketID;
    /**
     * Written through setDailyBonus; reading it goes through the public field, since the class has
     * no getter for it.
     */
    public HomedataItem dailyBonus;
    public String tomorrowDate;
    public String lastDate;
    public String BOEndClaimeDay;
    public String BoTODAYClaimed;
    public String GETISTodayCompletedTask;
    public String taskNote;
    public String taskButton;

    public String getStatus() { return status; }
    public String getMessage() { return message; }
    public String getEarningPoint() { return earningPoint; }
    public String getSplashImage() { return splashImage; }
    public String getSplashbtnLottie() { return splashbtnLottie; }
    public String getSplashLottie() { return splashLottie; }
    public ArrayList<HomedataItem> getTutorialArray() { return tutorialArray; }
    public ChildMenuItems getGamerDetails() { return gamerDetails; }
    public TaskbalanceModel getTaskBalance() { return taskBalance; }
    public String getPGGameValuePoints() { return PGGameValuePoints; }
    public String getPGNextWithdrawAmount() { return PGNextWithdrawAmount; }
    /**
     * Replaces the parsed value on this object only; the next parsed answer brings the server
     * value again.
     */
    public void setPGNextWithdrawAmount(String value) { this.PGNextWithdrawAmount = value; }
    /**
     * The getter's name differs in case from the field, and Gson matches the JSON key
     * pGBottomSheetDisplayOption, the field's own name.
     */
    public String getPGBottomSheetDisplayOption() { return pGBottomSheetDisplayOption; }
    public String getScanAndImageProvider() { return scanAndImageProvider; }
    public ArrayList<HomedataItem> getTopTasks() { return topTasks; }
    public String getALLTASKCOUTSS() { return ALLTASKCOUTSS; }
    public String getHIFGHPOINTS() { return HIFGHPOINTS; }
    /**
     * May return null when the key is missing; see the field.
     */
    public Long getTOTALPGEGET() { return TOTALPGEGET; }
    public String getTHISPAGESHOW() { return THISPAGESHOW; }
    public ArrayList<HomedataItem> getTaskOFFers() { return taskOFFers; }
    public ArrayList<ChildMenuItems> getGETWalletList() { return GETWalletList; }
    public ArrayList<ChildMenuItems> getGETDATA() { return GETDATA; }
    public ChildMenuItems getPayment() { return payment; }
    public String getShareText() { return shareText; }
    public String getUpiImage() { return upiImage; }
    public String getGETRateus() { return GETRateus; }
    public String getTxnStatus() { return txnStatus; }
    public String getUpiId() { return upiId; }
    public String getRecipientName() { return recipientName; }
    public String getHomeNote() { return homeNote; }
    public String getPaymentAmount() { return paymentAmount; }
    public String getMinPayAmount() { return minPayAmount; }
    public String getMinPayAmountForCharges() { return minPayAmountForCharges; }
    public String getExtraCharge() { return extraCharge; }
    public String getPaymentPartner() { return paymentPartner; }
    public String getTxnID() { return txnID; }
    public String getEntryDate() { return entryDate; }
    public String getGETQuery() { return GETQuery; }
    public String getSUBTicketID() { return SUBTicketID; }
    public void setDailyBonus(HomedataItem value) { this.dailyBonus = value; }
    public String getTomorrowDate() { return tomorrowDate; }
    public String getLastDate() { return lastDate; }
    public String getBOEndClaimeDay() { return BOEndClaimeDay; }
    public String getBoTODAYClaimed() { return BoTODAYClaimed; }
    public String getGETISTodayCompletedTask() { return GETISTodayCompletedTask; }
    public String getTaskNote() { return taskNote; }
    public String getTaskButton() { return taskButton; }

    /**
     * Returns the flag as the raw String, not a boolean.
     */
    public String isShowsocialmedia() { return isShowsocialmedia; }
}
