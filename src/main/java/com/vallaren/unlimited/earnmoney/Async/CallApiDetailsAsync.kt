/*
 * Sends a RequestModel to a given URL as an encrypted form field and hands the decrypted reply to
 * an OnResponseDecode listener. The model is turned into JSON with Gson, encrypted by MCryptClass,
 * hex-encoded and posted through ApiClient.client. ApiHelper then delivers the reply on the main
 * thread. The reply's encrypt field is decrypted into a second MainResponseData, and its token and
 * in-app event are applied before the listener runs.
 */
package com.vallaren.unlimited.earnmoney.Async

import android.annotation.SuppressLint
import android.app.Activity
import android.util.Log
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
import io.reactivex.Observable

class CallApiDetailsAsync {
    /**
     * Assigned at the start of callApi and read by the response callback, so the reply is
     * decrypted with the instance created for this call.
     */
    var crypt: MCryptClass? = null

    fun callApi(
        activity: Activity,
        url: String,
        model: RequestModel,
        showProgressDialog: Boolean,
        callNoInternet: Boolean,
        getData: Interface.OnResponseDecode,
    ) {
        crypt = MCryptClass()
        // Without a connection nothing is sent; the no-internet dialog appears only when
        // callNoInternet is true.
        if (CommanClass().isInternetAvailable(activity)) {
            if (showProgressDialog && !activity.isFinishing) {
                CommanClass().showProgressDialog(activity)
            }

            try {
                // Logs the hex of a separate encryption of the same JSON under a URL-based tag, or
                // NULL VALUE when bytesToHex returns null.
                Log.e(
                    "e_$url",
                    MCryptClass().bytesToHex(crypt?.encrypt(Gson().toJson(model))) ?: "NULL VALUE"
                )
                // The encrypted hex string is sent as the form field details; crypt!! relies on
                // the assignment at the top of this method.
                val callApi: Observable<MainResponseData>? =
                    ApiClient.client.getResponseObservable(
                        url,
                        MCryptClass().bytesToHex(
                            crypt!!.encrypt(Gson().toJson(model))
                        )
                    )

                ApiHelper.call(
                    callApi,
                    object : ApiCallback<MainResponseData> {

                        override fun onSuccess(response: MainResponseData?) {
                            // A null response is ignored, so neither the dialog nor the listener
                            // is touched.
                            if (response != null) {
                                Log.e("response", Gson().toJson(response))
                                try {
                                    // Only the encrypt field of the wire response is used: its
                                    // decrypted bytes are read as UTF-8 JSON and parsed into a new
                                    // model.
                                    val responseString =
                                        String(
                                            crypt!!.decrypt(response.encrypt),
                                            Charsets.UTF_8
                                        )
                                    val responseModel = Gson().fromJson(
                                        responseString,
                                        MainResponseData::class.java
                                    )

                                    // A non-empty userToken overwrites the stored token.
                                    if (!CommanClass().isEmpty(responseModel.userToken)){
                                        SharePrefrence(activity).putString(SharePrefrence(activity).userToken,responseModel.userToken)
                                    }

                                    if (!CommanClass().isEmpty(responseModel.mADOVERTigerInApp)) {
                                        com.google.firebase.inappmessaging.FirebaseInAppMessaging.getInstance()
                                            .triggerEvent(
                                                responseModel.mADOVERTigerInApp.toString()
                                            )
                                    }

                                    // Dismissed before the status check so the logout path also
                                    // clears the dialog.
                                    CommanClass().dismissProgressDialog()

                                    // Status 5 forces logout and returns without calling the
                                    // listener.
                                    if (responseModel.status == "5") {
                                        CommanClass().forceLogout(activity)
                                        return
                                    }

                                    getData.onDecoded(responseModel)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    // A failed decrypt or parse dismisses the dialog and never
                                    // reaches the listener.
                                    CommanClass().dismissProgressDialog()
                                }
                            }
                        }


                        @SuppressLint("LogNotTimber")
                        override fun onError(e: Throwable?) {
                            // Errors only dismiss the dialog and log the message; the listener
                            // gets no callback.
                            CommanClass().dismissProgressDialog()
                            if (e != null)
                                Log.e("Throwable", "GetDetails:->" + e.message)
                        }

                    })
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("Error", "error catch " + e.message)
                // Reached when the request can't be built, for example when encryption or the
                // client throws.
                if (showProgressDialog && !activity.isFinishing) {
                    CommanClass().dismissProgressDialog()
                }
            }
        } else {
            if (callNoInternet) CommanClass().showNoInternetDialog(activity, true)
        }
    }

}
