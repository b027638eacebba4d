/*
 * Carries a notification payload parsed by Gson, with each @SerializedName key mapping one JSON
 * field. Every property has a private setter, so other code can only read the values, and Gson
 * fills them by writing fields directly. Most flags, such as isForceClick and
 * isTriggerFirebaseEvent, are kept as strings. is_background is a nullable Boolean and
 * Notification_Id a nullable Long, and any key missing from the JSON leaves its property null.
 */
package com.vallaren.unlimited.earnmoney.Models

import com.google.gson.annotations.SerializedName

class NotificationModel{
    @SerializedName("btnName")
    var btnName: String? = null
        private set

    @SerializedName("description")
    var description: String? = null
        private set

    @SerializedName("eventName")
    var eventName: String? = null
        private set

    @SerializedName("icon")
    var icon: String? = null
        private set

    @SerializedName("id")
    var id: String? = null
        private set

    @SerializedName("image")
    var image: String? = null
        private set

    @SerializedName("isForceClick")
    var isForceClick: String? = null
        private set

    @SerializedName("isTriggerFirebaseEvent")
    var isTriggerFirebaseEvent: String? = null
        private set

    @SerializedName("isTriggerFirebaseEventEverytime")
    var isTriggerFirebaseEventEverytime: String? = null
        private set

    @SerializedName("is_background")
    var is_background: Boolean? = null
        private set

    @SerializedName("matchId")
    var matchId: String? = null
        private set

    @SerializedName("notificationDate")
    var notificationDate: String? = null
        private set

    @SerializedName("offerId")
    var offerId: String? = null
        private set

    @SerializedName("screenNo")
    var screenNo: String? = null
        private set

    @SerializedName("taskId")
    var taskId: String? = null
        private set

    @SerializedName("timestamp")
    var timestamp: String? = null
        private set

    @SerializedName("title")
    var title: String? = null
        private set

    @SerializedName("type")
    var type: String? = null
        private set

    /**
     * This key is capitalised and underscored, unlike the camelCase keys above, so the JSON name
     * must match it exactly.
     */
    @SerializedName("Notification_Id")
    var Notification_Id: Long? = null
        private set

    @SerializedName("url")
    var url: String? = null
        private set


}
