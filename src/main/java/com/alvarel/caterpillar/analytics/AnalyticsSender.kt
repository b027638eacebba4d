package com.alvarel.caterpillar.analytics

import com.google.gson.annotations.SerializedName

/** Sends analytics to the analytics server: one event, or a signed batch. */
interface AnalyticsSender {
    suspend fun sendEvent(authKey: String, event: AnalyticsEvent): SendResult

    suspend fun sendBatch(authKey: String, batchId: String, batch: EventBatch): SendResult
}

data class AnalyticsEvent(
    @SerializedName("name") val name: String,
    @SerializedName("ts") val timestamp: Long,
    @SerializedName("params") val params: Map<String, String> = emptyMap()
)

data class EventBatch(
    @SerializedName("device") val device: DeviceLog,
    @SerializedName("events") val events: List<AnalyticsEvent>
)

/** [id]: what was sent (the auth key of one event, the id of a batch); [code]: the HTTP status, 0 when no answer came. */
sealed class SendResult {
    data class Success(val id: String, val body: String) : SendResult()
    data class Failure(val id: String, val code: Int, val message: String) : SendResult()
}
