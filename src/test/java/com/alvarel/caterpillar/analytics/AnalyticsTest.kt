package com.alvarel.caterpillar.analytics

import androidx.room.Room
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.InetSocketAddress
import java.util.Base64
import java.util.concurrent.Callable
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

@RunWith(RobolectricTestRunner::class)
class AnalyticsTest {

    @Test
    fun callablesInsertAndDeleteTheRightRows() {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AnalyticsDatabase::class.java)
            .allowMainThreadQueries().build()
        val dao = db.analyticsDao()
        fun run(task: Callable<Unit>) = task.call() // through Callable, as a caller of the DAO would
        // timestamps 1..14; the even ones are of type 2
        for (ts in 1L..14L) run(InsertEventCallable(dao, AnalyticsEvent2(0, if (ts % 2 == 0L) 2 else 1, ts, "{}")))
        fun left() = db.query("SELECT timestamp FROM analytics_events ORDER BY timestamp", null).use { c ->
            generateSequence { if (c.moveToNext()) c.getLong(0) else null }.toList()
        }

        run(DeleteRecordsWithLimit(dao, 6)) // older than 6, but for the newest 10
        assertEquals((5L..14L).toList(), left())
        run(DeleteRecordsByTimestamp(dao, 8, 2)) // the 2 oldest up to 8
        assertEquals((7L..14L).toList(), left())
        run(DeleteRecordsByTypeAndTimestamp(dao, 12, 2)) // the 2 oldest of type 2 up to 12
        assertEquals(listOf(7L, 9L, 11L, 12L, 13L, 14L), left())
        db.close()
    }

    @Test
    fun aBatchArrivesSignedWithItsPayload() {
        val got = mutableMapOf<String, String>()
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            got["path"] = exchange.requestURI.path
            got["key"] = exchange.requestHeaders.getFirst("X-Auth-Key")
            got["signature"] = exchange.requestHeaders.getFirst("X-Signature")
            got["body"] = exchange.requestBody.readBytes().decodeToString()
            val answer = "{}".toByteArray()
            exchange.sendResponseHeaders(200, answer.size.toLong())
            exchange.responseBody.use { it.write(answer) }
        }
        server.start()
        System.setProperty("api.base", "http://127.0.0.1:${server.address.port}")
        try {
            val batch = EventBatch(DeviceLog(osVersion = 14f, advId = "ad-1", dm = "Pixel", os = "android"),
                listOf(AnalyticsEvent("offerwall_open", 5L)))
            val result = runBlocking { RetrofitAnalyticsSender.getInstance().sendBatch("key-1", "batch-9", batch) }

            assertEquals(SendResult.Success("batch-9", "{}"), result)
            assertEquals("/v1/batch", got["path"])
            assertEquals("key-1", got["key"])
            val payload = JsonParser.parseString(got["body"]).asJsonObject["payload"].asString
            val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec("key-1".toByteArray(), "HmacSHA256")) }
            assertEquals(mac.doFinal(payload.toByteArray()).joinToString("") { "%02x".format(it) }, got["signature"])
            val sent = JsonParser.parseString(String(Base64.getDecoder().decode(payload))).asJsonObject
            assertEquals("offerwall_open", sent["events"].asJsonArray[0].asJsonObject["name"].asString)
            assertEquals("ad-1", sent["device"].asJsonObject["advid"].asString)
        } finally {
            System.clearProperty("api.base")
            server.stop(0)
        }
    }
}
