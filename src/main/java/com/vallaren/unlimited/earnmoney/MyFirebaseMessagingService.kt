package com.vallaren.unlimited.earnmoney

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.vallaren.unlimited.earnmoney.Async.NotificationCreatorAPI
import com.vallaren.unlimited.earnmoney.Other.SharePrefrence
import org.json.JSONObject

/**
 * Where a Firebase message arrives. Its data (the fields of NotificationModel) builds the notification:
 * "type" picks the layout, "title", "description" and "image" fill it, "isForceClick" = "1" keeps it until
 * tapped, and the whole data goes with it as the payload that SplashActivity replays on a tap.
 * A new token is stored for the requests that send it.
 */
class MyFirebaseMessagingService : FirebaseMessagingService() {

    override fun onNewToken(token: String) {
        SharePrefrence(this).putString(SharePrefrence(this).fcToken, token)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        val data = message.data
        NotificationCreatorAPI(
            applicationContext, data["type"] ?: "", data["title"] ?: "", data["description"] ?: "",
            data["image"] ?: "", data["isForceClick"] == "1", JSONObject(data as Map<*, *>).toString()
        ).execute()
    }
}
