/*
 * Robolectric tests: one drives the DAO callables on an in-memory Room database and checks which
 * timestamps survive, the other sends a batch to a local Backend reached through the api.base
 * property.
 */
package com.alvarel.caterpillar.analytics

import androidx.room.Room
import backend.Backend
import com.google.gson.JsonObject
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.Callable

@RunWith(RobolectricTestRunner::class)
class AnalyticsTest {

    @Test
    fun callablesInsertAndDeleteTheRightRows() {
        // Room rejects queries on the main thread unless this is set, and the test calls the DAO
        // synchronously.
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AnalyticsDatabase::class.java)
            .allowMainThreadQueries().build()
        val dao = db.analyticsDao()
        fun run(task: Callable<Unit>) = task.call() // through Callable, as a caller of the DAO would
        // timestamps 1..14; the even ones are of type 2
        for (ts in 1L..14L) run(InsertEventCallable(dao, AnalyticsEventRecord(0, if (ts % 2 == 0L) 2 else 1, ts, "{}")))
        fun left() = db.query("SELECT timestamp FROM analytics_events ORDER BY timestamp", null).use { c ->
            generateSequence { if (c.moveToNext()) c.getLong(0) else null }.toList()
        }

        // Timestamps 1 to 5 are older than 6, but 5 is among the newest ten (5 to 14), so only 1
        // to 4 go.
        run(DeleteRecordsWithLimit(dao, 6)) // older than 6, but for the newest 10
        assertEquals((5L..14L).toList(), left())
        // Of 5 to 14, those up to 8 are 5, 6, 7 and 8; the two oldest, 5 and 6, go.
        run(DeleteRecordsByTimestamp(dao, 8, 2)) // the 2 oldest up to 8
        assertEquals((7L..14L).toList(), left())
        // The type-2 rows up to 12 are 8, 10 and 12; the two oldest, 8 and 10, go.
        run(DeleteRecordsByTypeAndTimestamp(dao, 12, 2)) // the 2 oldest of type 2 up to 12
        assertEquals(listOf(7L, 9L, 11L, 12L, 13L, 14L), left())
        db.close()
    }

    @Test
    fun aBatchArrivesAtTheAnalyticsServerSignedWithItsPayload() {
        val backend = Backend.start(0)
        System.setProperty("api.base", backend.url())
        try {
            val batch = EventBatch(DeviceLog(osVersion = 14f, advId = "ad-1", dm = "Pixel", os = "android"),
                listOf(AnalyticsEvent("offerwall_open", 5L)))
            val result = runBlocking { RetrofitAnalyticsSender.getInstance().sendBatch("key-1", "batch-9", batch) }

            // the server accepts a batch only when its signature is the payload's, under the key
            assertEquals(SendResult.Success("batch-9", """{"accepted":1}"""), result)
            val received = backend.state.area<List<JsonObject>>("alvarelAnalytics") { error("nothing arrived") }.single()
            assertEquals("offerwall_open", received["name"].asString)
            assertEquals("key-1", received["key"].asString)
            assertEquals("ad-1", received["device"].asJsonObject["advid"].asString)
        } finally {
            // In finally, so a failed assertion still clears the property and stops the server
            // before later tests run.
            System.clearProperty("api.base")
            backend.stop()
        }
    }
}
