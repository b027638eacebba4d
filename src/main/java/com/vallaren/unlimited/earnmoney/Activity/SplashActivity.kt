/*
 * Runs the app's splash screen: it records install-referrer data once per install, records whether
 * the launch came from a notification, updates open counters and sends them to the server. All of
 * this state lives in SharePrefrence keys, and each step reads or writes them there. The request
 * goes through CallApiDetailsAsync. Its decoded response is stored as JSON and sets the splash
 * image and the two Lottie animations. Navigation happens through openStartScreen, either on a
 * 5-second timer when isSplashFirst is true, or otherwise after the button, which has a
 * MultiClickListener, is shown.
 */
package com.vallaren.unlimited.earnmoney.Activity

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Handler
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.valmenex.MultiClickListener
import com.vallaren.unlimited.earnmoney.R
import com.vallaren.unlimited.earnmoney.Api.Interface
import com.vallaren.unlimited.earnmoney.Async.CallApiDetailsAsync
import com.vallaren.unlimited.earnmoney.Models.MainResponseData
import com.vallaren.unlimited.earnmoney.Models.RequestModel
import com.vallaren.unlimited.earnmoney.Other.CommanClass
import com.vallaren.unlimited.earnmoney.Other.SharePrefrence
import com.vallaren.unlimited.earnmoney.databinding.ActivitySplashBinding

import java.text.SimpleDateFormat
import java.util.Date

import org.json.JSONException
import org.json.JSONObject

class SplashActivity : AppCompatActivity()
{
    lateinit var binding : ActivitySplashBinding
    /**
     * Created in onCreate and used only for the delayed call to openStartScreen, whose pending
     * posts onDestroy clears.
     */
    lateinit var handler : Handler
    /**
     * Assigned only inside the one-time referrer branch of onCreate, so only that branch's
     * callbacks use it.
     */
    lateinit var installReferrerClient : InstallReferrerClient

    companion object
    {
        // Opens the first onboarding screen whose preference flag is false, checked in this order:
        // tutorial, privacy, notification permission, login. If none is false it opens HomeScreen.
        // Every start uses NEW_TASK with CLEAR_TASK, so the splash and any older screens leave the
        // back stack and Back cannot return to them.
        fun openStartScreen(mActivity : SplashActivity) {
            try {
                if (mActivity.let { SharePrefrence(it).getBoolean(SharePrefrence(mActivity).isTutorialShow) } == false) {
                    var intent = Intent(mActivity, TutorialActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK;
                    mActivity.startActivity(intent);
                }
                else if (mActivity.let { SharePrefrence(it).getBoolean(SharePrefrence(mActivity).isPrivacyAgree) } == false) {
                    var intent = Intent(mActivity, PrivacyActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK;
                    mActivity.startActivity(intent);
                }
                else if (mActivity.let { SharePrefrence(it).getBoolean(SharePrefrence(mActivity).isNotificationAllow) } == false) {
                    var intent = Intent(mActivity, NotificationActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK;
                    mActivity.startActivity(intent);
                }
                else if (mActivity.let { SharePrefrence(it).getBoolean(SharePrefrence(mActivity).isLogin) } == false) {
                    var intent = Intent(mActivity, LoginScreen::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK;
                    mActivity.startActivity(intent);
                } else {
                    var intent = Intent(mActivity, HomeScreen::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK;
                    mActivity.startActivity(intent);
                }
            }
            catch (e : Exception)
            {
                // If starting the screen fails, the error is only printed and the user stays on
                // the splash.
                e.printStackTrace()
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CommanClass().setupActivity(this)
        // Locks the screen to portrait before the layout is inflated.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        handler = Handler()

        // Read the install referrer only once per installation
        if (!(this@SplashActivity!!.let { SharePrefrence(it).getBoolean(SharePrefrence(this@SplashActivity).isReferCheck)!! })) {
            // The flag is set before the connection is attempted, so a failed or dropped
            // connection is not retried on later launches.
            SharePrefrence(this@SplashActivity!!).putBoolean(SharePrefrence(this@SplashActivity).isReferCheck,true)
            installReferrerClient = InstallReferrerClient.newBuilder(this@SplashActivity!!).build()
            installReferrerClient.startConnection(object : InstallReferrerStateListener {
                override fun onInstallReferrerSetupFinished(responseCode: Int) {
                    when (responseCode) {
                        InstallReferrerClient.InstallReferrerResponse.OK -> {
                            // Connection established.
                            try {
                                val response: ReferrerDetails? = installReferrerClient.installReferrer
                                if (response != null) {
                                    val referrerData = response.installReferrer
                                    if (referrerData != null) {
                                        val referValue: MutableMap<String, String> = LinkedHashMap()
                                        // Splits the referrer at '&' and each pair at its first
                                        // '='. For example,
                                        // "utm_source=app_referral&utm_content=ab=c" gives
                                        // {utm_source: app_referral, utm_content: "ab=c"}. Pairs
                                        // with no '=' or a leading '=' are skipped, values are not
                                        // URL-decoded, and a repeated key keeps its last value.
                                        for (param in referrerData.split("&")) {
                                            val index = param.indexOf("=")
                                            if (index > 0) {
                                                referValue[param.substring(0, index)] = param.substring(index + 1)
                                            }
                                        }
                                        // Kotlin's nullable equals returns false when utm_source
                                        // is missing. Only the app_referral source stores
                                        // utm_content, as an empty string when that key is absent.
                                        if ((referValue["utm_source"].equals("app_referral"))
                                        ) {
                                            SharePrefrence(this@SplashActivity!!).putString(
                                                SharePrefrence(this@SplashActivity).referSplashData,
                                                referValue["utm_content"] ?: ""
                                            )
                                        }
                                        // The raw referrer string is stored for every source,
                                        // whether or not it was an app_referral.
                                        SharePrefrence(this@SplashActivity!!).putString(
                                            SharePrefrence(this@SplashActivity).utmSource,
                                            referrerData
                                        )
                                    }
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            } finally {
                                // The connection is ended whether the read succeeds or throws.
                                installReferrerClient.endConnection()
                            }
                        }
                        else -> installReferrerClient.endConnection()
                    }
                }

                override fun onInstallReferrerServiceDisconnected() {
                }
            })
        }


        try {
            if (intent.extras != null) {
                // A launch counts as coming from a notification when "bundle" is a non-blank
                // string, or when "Notification_Id" is a non-blank integer above zero. A
                // non-numeric id or a non-String extra throws here, and the catch below then
                // records false.
                if ((intent.extras!!.containsKey("bundle") && !intent.getStringExtra("bundle")!!.trim().isEmpty())
                    || (intent.extras!!.containsKey("Notification_Id") && !intent.getStringExtra("Notification_Id")!!.trim().isEmpty()
                            && intent.getStringExtra("Notification_Id")!!.trim().toInt() > 0)) {
                    SharePrefrence(this@SplashActivity!!).putBoolean(
                        SharePrefrence(this@SplashActivity!!).isFromNotification, true
                    )
                    // Copies every extra into JSON through JSONObject.wrap. A key whose value
                    // cannot be put is skipped and does not stop the loop.
                    var bundle = JSONObject()
                    for (key in intent.extras!!.keySet()) {
                        try {
                            bundle.put(key, JSONObject.wrap(intent.extras!![key]))
                        } catch (e: JSONException) {
                        }
                    }
                    // An explicit "bundle" string is stored as is. Otherwise the JSON of all
                    // extras is stored; for example, extras Notification_Id="7" and title="Hi"
                    // become {"Notification_Id":"7","title":"Hi"}.
                    if (CommanClass().isStringNullOrEmpty(intent.getStringExtra("bundle")).not()) {
                        SharePrefrence(this@SplashActivity!!).putString(
                            SharePrefrence(
                                this@SplashActivity!!
                            ).notificationData, intent.getStringExtra("bundle")!!
                        )
                    }
                    else
                    {
                        SharePrefrence(this@SplashActivity!!).putString(
                            SharePrefrence(
                                this@SplashActivity!!
                            ).notificationData, bundle.toString()
                        )
                    }
                } else {
                    // Resets the flag so that a previous notification launch does not carry over
                    // to this one.
                    SharePrefrence(this@SplashActivity!!).putBoolean(
                        SharePrefrence(this@SplashActivity!!).isFromNotification, false
                    )
                }
            } else {
                SharePrefrence(this@SplashActivity!!).putBoolean(
                    SharePrefrence(this@SplashActivity!!).isFromNotification, false
                )
            }
        }
        catch (e : Exception)
        {
            e.printStackTrace()
            SharePrefrence(this@SplashActivity!!).putBoolean(SharePrefrence(this@SplashActivity!!).isFromNotification,false)
        }

        // Count app opens for today and in total
        var appOpenDate : String = SharePrefrence(this@SplashActivity!!).getString(SharePrefrence(this@SplashActivity).countAppOpenDate,"")
        // The date uses the device's default time zone, so a day changes at local midnight.
        var currentDate : String = SimpleDateFormat("yyyy-MM-dd").format(Date())
        // On a new day, today's count restarts at 1 and the total rises by one; on the same day
        // only today's count rises. For example, today=3 and total=10 last opened yesterday become
        // today=1 and total=11, and a second open today then gives today=2 with total still 11.
        if(appOpenDate.isEmpty() || (appOpenDate != currentDate))
        {
            SharePrefrence(this@SplashActivity!!).putString(SharePrefrence(this@SplashActivity).countAppOpenDate,currentDate)
            // putInt takes the value first and the key second, which is the opposite order to
            // putString.
            SharePrefrence(this@SplashActivity!!).putInt(1,SharePrefrence(this@SplashActivity).countTodayOpen)
            SharePrefrence(this@SplashActivity!!).putInt(SharePrefrence(this@SplashActivity!!).getInt(SharePrefrence(this@SplashActivity).countTotalOpen)+1,SharePrefrence(this@SplashActivity).countTotalOpen)
        }
        else {
            SharePrefrence(this@SplashActivity!!).putInt(
                SharePrefrence(this@SplashActivity).getInt(
                    SharePrefrence(
                        this@SplashActivity
                    ).countTodayOpen
                ) + 1, SharePrefrence(this@SplashActivity).countTodayOpen
            )
        }

        // The request reads back the counters written just above, so it already includes this
        // open, together with the stored user id, the app version and three click counters.
        var model : RequestModel = RequestModel()
        model.dYU66T = SharePrefrence(this@SplashActivity).getString(SharePrefrence(this@SplashActivity).userId,"")
        model.sGHR6YF = SharePrefrence(this@SplashActivity).getString(SharePrefrence(this@SplashActivity).appVersion,"")
        model.f35YT35 = SharePrefrence(this@SplashActivity).getInt(SharePrefrence(this@SplashActivity).countTodayOpen)
        model.gT64YTG = SharePrefrence(this@SplashActivity).getInt(SharePrefrence(this@SplashActivity).countTotalOpen)
        model.pUJDFNDF = SharePrefrence(this@SplashActivity).getInt(SharePrefrence(this@SplashActivity).countAlvarelClick)
        model.pLDFDKFDS = SharePrefrence(this@SplashActivity).getInt(SharePrefrence(this@SplashActivity).countPlaytimeClick)
        model.aDMKLOM = SharePrefrence(this@SplashActivity).getInt(SharePrefrence(this@SplashActivity).countPrivonorClick)
        model.rANDOM = CommanClass().getRandomValue()

        CallApiDetailsAsync().callApi(this@SplashActivity,"https://api.example/Api/v101/SDDDDDYTJY",model,true,true,object : Interface.OnResponseDecode
        {
            override fun onDecoded(data: MainResponseData?)
            {
                // Throws if the callback delivers null data, ending the handler before anything is
                // stored or shown.
                data!!
                // The whole decoded response is kept as JSON under splashData.
                SharePrefrence(this@SplashActivity).putString(SharePrefrence(this@SplashActivity).splashData,Gson().toJson(data))
                // When isSplashFirst is true, a progress bar replaces the button and navigation
                // runs after 5000 ms. Otherwise the button is shown and no timer is posted.
                if(SharePrefrence(this@SplashActivity).getBoolean(SharePrefrence(this@SplashActivity).isSplashFirst) == true)
                {
                    binding.lottieanimbtn.visibility = View.GONE
                    binding.progressBar.visibility = View.VISIBLE
                    handler.postDelayed({ openStartScreen(this@SplashActivity) },5000)
                }
                else
                {
                    binding.lottieanimbtn.visibility = View.VISIBLE
                    binding.progressBar.visibility = View.GONE
                }
                // A server-provided splash image URL is loaded with Glide, falling back to the
                // bundled logo. The two animations below follow the same pattern with bundled raw
                // fallbacks.
                if (CommanClass().isStringNullOrEmpty(data.getSplashImage()).not()) {
                    Glide.with(this@SplashActivity)
                        .load(data.getSplashImage()).into(binding.splashImage)
                }
                else
                {
                    binding.splashImage.setImageResource(R.drawable.logo)
                }
                if (CommanClass().isStringNullOrEmpty(data.getSplashbtnLottie()).not()) {
                    CommanClass().setLottieAnimation(binding.lottieanimbtn, data.getSplashbtnLottie())
                }
                else
                {
                    binding.lottieanimbtn.setAnimation(R.raw.splashsecond)
                }

                if (CommanClass().isStringNullOrEmpty(data.getSplashLottie()).not()) {
                    CommanClass().setLottieAnimation(binding.splashBg, data.getSplashLottie())
                }
                else
                {
                    binding.splashBg.setAnimation(R.raw.splashthird)
                }

                // The listener is attached in both branches, including the timed one where the
                // button is hidden.
                binding.lottieanimbtn.setOnClickListener(MultiClickListener(this@SplashActivity, 3))
            }
        })
    }

    override fun onDestroy() {
        // The automatic open posted after the splash call must not outlive the screen
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
