/*
 * Gives every server list entry one shape: flat String fields plus two lists of HomedataItem, so
 * each screen reads only the fields its endpoint sends and the rest stay null. Numbers, dates,
 * colours and flags all arrive as text; the history rows, for example, compare isDeliverd with "1"
 * and "0" and raisedTicketId with "0". Only part of the fields have getters or setters, and code
 * without an accessor uses the public field.
 */
package com.vallaren.unlimited.earnmoney.Models;

import java.util.ArrayList;

/**
 * One item of a list or section in a server answer (home sections and offers, history rows, payouts,
 * codes, daily-login days, the payment of a withdrawal, the signed-in gamer). Gson fills each field
 * from the JSON key of its name.
 */
public class ChildMenuItems {
    public String type;
    public String title;
    public String subtitle;
    public String icon;
    public String image;
    public String description;
    /**
     * A nested list of HomedataItem; a missing key leaves it null and [] gives an empty list.
     */
    public ArrayList<HomedataItem> data;
    public String btnText;
    public String isLocked;
    public String topimgebanner;
    public String iconviewall;
    public String bottomViewcolor;
    public String middleViewcolor;
    public String id;
    public String screenNo;
    public String url;
    public String taskId;
    public String offerId;
    public String eventName;
    public String points;
    public String isSponsorLabelShow;
    public String sponsorLabeltext;
    public String sponserLabelbgColor;
    public String isShowEverytime;
    public String packagename;
    public String isForce;
    public String btnName;
    public String btnLink;
    public String bannerImage;
    /**
     * A history row hides its code line when this is null or empty, and otherwise shows "Code: "
     * followed by the value.
     */
    public String couponCode;
    public String GETBTNName;
    public String jsonImage;
    public String YOURTitle;
    public String LONGDescription;
    public String icone;
    public String settleAmount;
    /**
     * Passed to CommanClass.formatDate for a history row, which shows an empty date when it is
     * null.
     */
    public String entryDate;
    public String scratchCardPoints;
    public String winningPoints;
    public String firstName;
    public String lastName;
    public String steps;
    public String bgcolor;
    public String fontcolor;
    public String GETDay_ID;
    public String GETDay_Point;
    public ArrayList<HomedataItem> withdrawType;
    public String withdraw_type;
    /**
     * Null, empty or "0" means no ticket yet, so the row offers "Raise a Ticket"; any other value
     * shows "Ticket Status".
     */
    public String raisedTicketId;
    public String txnID;
    /**
     * In a history row, "1" shows Successful, "0" shows Pending, any other text shows Failed, and
     * null shows nothing.
     */
    public String isDeliverd;
    /**
     * A history row puts the rupee sign before a non-empty value, so "50" is shown as "₹ 50".
     */
    public String amount;
    public String discountAmount;
    public String emailID;
    public String paymentFrom;
    public String mobileNo;
    public String customUserID;
    public String userToken;
    public String earningPoint;
    public String customeEmail;
    public String customeMoNo;

    public String getId() { return id; }
    public String getPoints() { return points; }
    public String getEntryDate() { return entryDate; }
    public String getGETDay_ID() { return GETDay_ID; }
    public String getGETDay_Point() { return GETDay_Point; }
    public String getWithdraw_type() { return withdraw_type; }
    public String getRaisedTicketId() { return raisedTicketId; }
    /**
     * Writing a new id here changes the row's ticket label the next time the row is bound.
     */
    public void setRaisedTicketId(String value) { this.raisedTicketId = value; }
    public String getTxnID() { return txnID; }
    public String getAmount() { return amount; }
    public String getDiscountAmount() { return discountAmount; }
    public String getEmailID() { return emailID; }
    public String getPaymentFrom() { return paymentFrom; }
    public String getCustomUserID() { return customUserID; }
    public String getUserToken() { return userToken; }
    public String getEarningPoint() { return earningPoint; }

    /** The coupon code of a history row. */
    public String getCouponeCode() { return couponCode; }

    /**
     * Returns the raw String, not a boolean; Gson uses the field, so this name has no effect on
     * the JSON key.
     */
    public String isDeliverd() { return isDeliverd; }
    /**
     * The row shows the new state only when it is bound again.
     */
    public void setDeliverd(String value) { this.isDeliverd = value; }
}
