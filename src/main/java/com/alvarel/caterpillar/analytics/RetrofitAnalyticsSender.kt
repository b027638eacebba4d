/*
 * Sends analytics events and batches over HTTP, suspending the calling coroutine until the
 * enqueued Retrofit call reports back. A single event is mapped to a URL and a plain-text body. A
 * batch is turned into JSON, encoded with the auth key into a signature and payload, and wrapped
 * in a JSON object. Each callback wrapper is given the continuation, plus the auth key or the
 * batch id, to produce the SendResult.
 */
package com.alvarel.caterpillar.analytics

import com.google.gson.JsonObject
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Implementation of AnalyticsSender that uses Retrofit for HTTP requests
 */
internal class RetrofitAnalyticsSender(
    private val retrofitClient: RetrofitClient
) : AnalyticsSender {

    override suspend fun sendEvent(authKey: String, event: AnalyticsEvent): SendResult {

        // Bridges the callback-based enqueue to a suspend function, so the coroutine waits until
        // the callback resumes the continuation.
        return suspendCancellableCoroutine { continuation ->
            val url = EventMapper.toUrl(event)
            val options = EventMapper.toBody(event)
            val requestBody = options.toRequestBody("text/plain".toMediaType())

            retrofitClient.apiService().postEvent(url, requestBody)
                .enqueue(RetrofitCallback(SendEventCallback(continuation, authKey)))
        }
    }

    override suspend fun sendBatch(authKey: String, batchId: String, batch: EventBatch): SendResult {


        return suspendCancellableCoroutine { continuation ->
            val (signature, payload) = PayloadEncoder.encode(authKey, EventMapper.toJson(batch))

            // Only the encoded payload is sent, as the JSON {"payload": ...} with a text/plain
            // media type.
            val jsonBody = JsonObject()
            jsonBody.addProperty("payload", payload)

            val requestBody = jsonBody.toString()
                .toRequestBody("text/plain".toMediaType())

            retrofitClient.apiService()
                .postBatch(signature,authKey, requestBody)
                .enqueue(RetrofitCallback(SendBatchCallback(continuation, batchId)))
        }
    }

    companion object {
        // Singleton instance
        private val instance = RetrofitAnalyticsSender(RetrofitClient())

        fun getInstance(): RetrofitAnalyticsSender {
            return instance
        }

    }
}
