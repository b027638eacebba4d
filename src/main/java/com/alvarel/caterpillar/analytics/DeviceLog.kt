/*
 * Plain holder for device details that Gson serializes under the short JSON keys in each
 * SerializedName. The browser fields and platform take their defaults when the object is built in
 * Kotlin without them.
 */
package com.alvarel.caterpillar.analytics

import com.google.gson.annotations.SerializedName

data class DeviceLog(
    @SerializedName("browser") val browser: String = "",
    @SerializedName("browser_v") val browserVersion: Int = 0,
    @SerializedName("os_v") val osVersion: Float,
    @SerializedName("advid") val advId: String,
    @SerializedName("platform") val platform: String = "android",
    @SerializedName("dm") val dm: String,
    @SerializedName("os") val os: String
)
