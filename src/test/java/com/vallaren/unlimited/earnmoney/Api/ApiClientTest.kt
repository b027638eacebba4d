/*
 * Checks the app's request path end to end against the backend replacement, started on a free port
 * and pointed to through the api.base property before each test. splashDetails builds the splash
 * RequestModel, turns it into Gson JSON, encrypts it with MCryptClass and hex-encodes it. decode
 * decrypts the answer's encrypt field and parses it again as MainResponseData. The tests cover a
 * plain call, a multipart call, HTTP error codes, and the progress dialog closing when an answer
 * cannot be decrypted.
 */
package com.vallaren.unlimited.earnmoney.Api

import android.app.Activity
import backend.Backend
import com.sun.net.httpserver.HttpServer
import com.vallaren.unlimited.earnmoney.AppTest.waitUntil
import com.vallaren.unlimited.earnmoney.Async.CallApiDetailsAsync
import com.vallaren.unlimited.earnmoney.Async.CallApiDetailsImageAsync
import com.google.gson.Gson
import com.vallaren.unlimited.earnmoney.Models.MainResponseData
import com.vallaren.unlimited.earnmoney.Models.RequestModel
import com.vallaren.unlimited.earnmoney.Other.MCryptClass
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import retrofit2.HttpException
import java.net.InetSocketAddress

/** A call as the screens make it: RequestModel, MCryptClass, ApiClient, the backend replacement, and back. */
@RunWith(RobolectricTestRunner::class)
class ApiClientTest {
    private lateinit var backend: Backend
    private val crypt = MCryptClass()
    private val splashUrl = "https://api.example/Api/v101/SDDDDDYTJY"

    @Before
    fun startBackend() {
        // Port 0 lets the system pick a free port, which url() then reports.
        backend = Backend.start(0)
        // ApiClient reads its base address from this property, so the property is set before any
        // call is made.
        System.setProperty("api.base", backend.url())
    }

    @After
    fun stopBackend() {
        System.clearProperty("api.base")
        backend.stop()
    }

    /** The request as SplashActivity fills it, encrypted as CallApiDetailsAsync sends it. */
    private fun splashDetails(): String {
        val model = RequestModel()
        model.dYU66T = ""
        model.sGHR6YF = "1.0"
        model.f35YT35 = 1
        model.gT64YTG = 1
        model.pUJDFNDF = 0
        model.pLDFDKFDS = 0
        model.aDMKLOM = 0
        model.rANDOM = "12345"
        // bytesToHex returns a nullable value, hence the non-null assertion on the hex string sent
        // as details.
        return crypt.bytesToHex(crypt.encrypt(Gson().toJson(model)))!!
    }

    /**
     * The reply's encrypt field holds the real answer as encrypted UTF-8 JSON.
     */
    private fun decode(response: MainResponseData): MainResponseData =
        Gson().fromJson(String(crypt.decrypt(response.encrypt), Charsets.UTF_8), MainResponseData::class.java)

    @Test
    fun splashCallGetsTheSplashAnswer() {
        // blockingFirst blocks the test until the observable emits its first response.
        val answer = decode(ApiClient.client.getResponseObservable(splashUrl, splashDetails())!!.blockingFirst())
        assertEquals("1", answer.getStatus())
        assertEquals("", answer.getSplashImage())
        assertEquals("Play games and earn points", answer.getTutorialArray()[0].title)
        assertEquals(3, answer.getTutorialArray().size)
    }

    @Test
    fun multipartCallSendsDetailsAsAPart() {
        // A three-byte file part named image1 is sent with the encrypted details as a second part.
        val image = MultipartBody.Part.createFormData(
            "image1", "proof.png", byteArrayOf(1, 2, 3).toRequestBody("multipart/form-data".toMediaTypeOrNull())
        )
        val details = splashDetails().toRequestBody("multipart/form-data".toMediaTypeOrNull())
        val answer = decode(ApiClient.client.getResponseObservable(splashUrl, image, details)!!.blockingFirst())
        assertEquals("1", answer.getStatus())
    }

    @Test
    fun unknownCodeOrUndecodableDetailsGetAnErrorStatus() {
        // A successful call maps to 200 and an HttpException maps to its status code.
        fun status(url: String, details: String) = try {
            ApiClient.client.getResponseObservable(url, details)!!.blockingFirst()
            200
        } catch (e: HttpException) {
            e.code()
        }
        assertEquals(404, status("https://api.example/Api/App101/NOSUCHCODE", splashDetails()))
        // Details that are not valid encrypted hex are answered with 400, and an unknown code with
        // 404.
        assertEquals(400, status(splashUrl, "0123abc"))
    }

    @Test
    fun anAnswerThatDoesNotDecryptClosesTheProgressDialog() {
        // A loopback server answers every path with an encrypt value that cannot be decrypted into
        // a response.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val body = "{\"encrypt\": \"0123\"}".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        // This points the client away from the backend and at the local server.
        System.setProperty("api.base", "http://127.0.0.1:${server.address.port}")
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val decoded = mutableListOf<MainResponseData?>()
        val getData = object : Interface.OnResponseDecode {
            override fun onDecoded(responseModelDecode: MainResponseData?) { decoded.add(responseModelDecode) }
        }
        try {
            CallApiDetailsAsync().callApi(activity, splashUrl, RequestModel(), true, false, getData)
            // The progress dialog of the first call must close even though decoding fails.
            waitUntil { !ShadowDialog.getLatestDialog().isShowing }
            CallApiDetailsImageAsync().callApi(activity, splashUrl, RequestModel(), getData)
            // The image call shows its own progress dialog as soon as it is made.
            assertTrue(ShadowDialog.getLatestDialog().isShowing)
            waitUntil { !ShadowDialog.getLatestDialog().isShowing }
        } finally {
            // The server is stopped even if a wait or an assertion throws.
            server.stop(0)
        }
        // Neither call reaches the callback, because there is no decoded answer to pass on.
        assertTrue(decoded.isEmpty())
    }
}
