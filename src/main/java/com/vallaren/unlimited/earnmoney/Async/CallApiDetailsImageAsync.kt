/*
 * Uploads a RequestModel and an optional image as a multipart POST, then decodes the encrypted
 * reply for an OnResponseDecode listener. The model is sent as Gson JSON, encrypted by MCryptClass
 * and hex-encoded in the details part. The file named by image1, if any, becomes the image1 part.
 * The reply is handled the same way as in the form-field request: decrypt the encrypt field, store
 * any token, fire any in-app event, dismiss the dialog, then log out on status 5 or call the
 * listener. Here the progress and no-internet dialogs are not optional.
 */
package com.vallaren.unlimited.earnmoney.Async

import android.annotation.SuppressLint
import android.app.Activity
import com.google.gson.Gson
import com.vallaren.unlimited.earnmoney.Api.ApiCallback
import com.vallaren.unlimited.earnmoney.Api.ApiClient
import com.vallaren.unlimited.earnmoney.Api.ApiHelper
import com.vallaren.unlimited.earnmoney.Api.Interface
import com.vallaren.unlimited.earnmoney.Models.MainResponseData
import com.vallaren.unlimited.earnmoney.Models.RequestModel
import com.vallaren.unlimited.earnmoney.Other.CommanClass
import com.vallaren.unlimited.earnmoney.Other.MCryptClass
import com.vallaren.unlimited.earnmoney.Other.SharePrefrence
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File

class CallApiDetailsImageAsync {
    /**
     * Set at the start of callApi and reused by the callback to decrypt the reply.
     */
    var crypt: MCryptClass? = null

    fun callApi(
        activity: Activity,
        url: String,
        requestModel: RequestModel,
        getData: Interface.OnResponseDecode,

        ) {
        crypt = MCryptClass()

        if (CommanClass().isInternetAvailable(activity)) {
            if (!activity.isFinishing) {
                CommanClass().showProgressDialog(activity)
            }

            try {
                // If bytesToHex returns null, the !! throws and the outer catch dismisses the
                // dialog without sending anything.
                val requestBodyData = MCryptClass().bytesToHex(
                    crypt?.encrypt(Gson().toJson(requestModel))
                )!!.toRequestBody("multipart/form-data".toMediaTypeOrNull())

                // Left null when image1 is null; otherwise the path is wrapped in a File whose
                // name becomes the part's filename, with no existence check here.
                var imagePart: MultipartBody.Part? = null
                try {
                    if (requestModel.image1 != null) {
                        val file = File(requestModel.image1!!)
                        imagePart = MultipartBody.Part.createFormData(
                            "image1", file.name, file
                                .asRequestBody("multipart/form-data".toMediaTypeOrNull())
                        )
                    }
                } catch (e: java.lang.Exception) {
                    // Any failure while building the part is rethrown, so the outer catch
                    // dismisses the dialog and no request goes out.
                    throw RuntimeException(e)
                }


                val callApi = ApiClient.client
                    .getResponseObservable(url, imagePart, requestBodyData)
                ApiHelper.call(
                    callApi,
                    object : ApiCallback<MainResponseData> {
                        override fun onSuccess(response: MainResponseData?) {
                            // Null responses are dropped without dismissing the dialog or calling
                            // the listener.
                            if (response != null) {
                                try {
                                    // Decrypts the reply's encrypt field as UTF-8 JSON into a
                                    // fresh MainResponseData.
                                    val responseString =
                                        String(crypt!!.decrypt(response.encrypt), Charsets.UTF_8)
                                    val responseModel = Gson().fromJson(
                                        responseString,
                                        MainResponseData::class.java
                                    )

                                    // A non-empty token replaces the stored one.
                                    if (!CommanClass().isEmpty(responseModel.userToken)){
                                        SharePrefrence(activity).putString(SharePrefrence(activity).userToken,responseModel.userToken)
                                    }

                                    if (!CommanClass().isEmpty(responseModel.mADOVERTigerInApp)) {
                                        com.google.firebase.inappmessaging.FirebaseInAppMessaging.getInstance()
                                            .triggerEvent(
                                                responseModel.mADOVERTigerInApp.toString()
                                            )
                                    }

                                    // Cleared before the status check so logout also removes the
                                    // dialog.
                                    CommanClass().dismissProgressDialog()

                                    // Status 5 logs out and skips the listener.
                                    if (responseModel.status == "5") {
                                        CommanClass().forceLogout(activity)
                                        return
                                    }

                                    getData.onDecoded(responseModel)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    // Decrypt or parse failures only dismiss the dialog.
                                    CommanClass().dismissProgressDialog()
                                }
                            }
                        }


                        @SuppressLint("LogNotTimber")
                        override fun onError(e: Throwable?) {
                            // Errors just dismiss the dialog; nothing is logged and the listener
                            // is not called.
                            CommanClass().dismissProgressDialog()
                        }

                    })
            } catch (e: Exception) {
                e.printStackTrace()
                if (!activity.isFinishing)
                    CommanClass().dismissProgressDialog()
            }
        } else
            CommanClass().showNoInternetDialog(activity, true)
    }
}
