package com.vallaren.unlimited.earnmoney.Api

import backend.Backend
import com.google.gson.Gson
import com.vallaren.unlimited.earnmoney.Models.MainResponseData
import com.vallaren.unlimited.earnmoney.Models.RequestModel
import com.vallaren.unlimited.earnmoney.Other.MCryptClass
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException

/** A call as the screens make it: RequestModel, MCryptClass, ApiClient, the backend replacement, and back. */
@RunWith(RobolectricTestRunner::class)
class ApiClientTest {
    private lateinit var backend: Backend
    private val crypt = MCryptClass()
    private val splashUrl = "https://api.example/Api/v101/SDDDDDYTJY"

    @Before
    fun startBackend() {
        backend = Backend.start(0)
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
        return crypt.bytesToHex(crypt.encrypt(Gson().toJson(model)))!!
    }

    private fun decode(response: MainResponseData): MainResponseData =
        Gson().fromJson(String(crypt.decrypt(response.encrypt), Charsets.UTF_8), MainResponseData::class.java)

    @Test
    fun splashCallGetsTheSplashAnswer() {
        val answer = decode(ApiClient.client.getResponseObservable(splashUrl, splashDetails())!!.blockingFirst())
        assertEquals("1", answer.getStatus())
        assertEquals("", answer.getSplashImage())
        assertEquals("Play games and earn points", answer.getTutorialArray()[0].title)
        assertEquals(3, answer.getTutorialArray().size)
    }

    @Test
    fun multipartCallSendsDetailsAsAPart() {
        val image = MultipartBody.Part.createFormData(
            "image1", "proof.png", byteArrayOf(1, 2, 3).toRequestBody("multipart/form-data".toMediaTypeOrNull())
        )
        val details = splashDetails().toRequestBody("multipart/form-data".toMediaTypeOrNull())
        val answer = decode(ApiClient.client.getResponseObservable(splashUrl, image, details)!!.blockingFirst())
        assertEquals("1", answer.getStatus())
    }

    @Test
    fun unknownCodeOrUndecodableDetailsGetAnErrorStatus() {
        fun status(url: String, details: String) = try {
            ApiClient.client.getResponseObservable(url, details)!!.blockingFirst()
            200
        } catch (e: HttpException) {
            e.code()
        }
        assertEquals(404, status("https://api.example/Api/App101/NOSUCHCODE", splashDetails()))
        assertEquals(400, status(splashUrl, "0123abc"))
    }
}
