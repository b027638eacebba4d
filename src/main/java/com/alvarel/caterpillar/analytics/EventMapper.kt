/*
 * Turns events and batches into the request path and into JSON bodies, with one Gson instance
 * shared by all three conversions.
 */
package com.alvarel.caterpillar.analytics

import android.net.Uri
import com.google.gson.Gson

object EventMapper {
    private val gson = Gson()

    /** Relative to RetrofitClient.BASE_URL. */
    fun toUrl(event: AnalyticsEvent): String = "event/" + Uri.encode(event.name)

    fun toBody(event: AnalyticsEvent): String = gson.toJson(event)

    fun toJson(batch: EventBatch): String = gson.toJson(batch)
}
