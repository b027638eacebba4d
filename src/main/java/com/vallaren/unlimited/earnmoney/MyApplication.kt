/*
 * Application subclass that sets up Firebase, topic subscriptions and OneSignal at process start,
 * and keeps itself in a static field for app-wide context. It also opens three offer-wall SDKs for
 * an activity. Each one resolves a user id from SharePrefrence, initializes the SDK, and on
 * success opens the wall. ValmeNex and the AlvaRel wall also dismiss the progress dialog through
 * CommanClass, and their init failures only dismiss that dialog. onCreate must run first, because
 * getAppContext reads the lateinit instance.
 */
package com.vallaren.unlimited.earnmoney

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.onesignal.OneSignal
import com.valmenex.ValmeNex
import com.valmenex.listeners.OfferWallInitListener
import com.valmenex.MelraFenInitTask
import com.alvarel.sdkone.offerwall.OfferWall
import com.alvarel.sdkone.offerwall.OfferWallConfig
import com.alvarel.sdkone.offerwall.models.OfferWallInitListener as AlvaRelInitListener
import com.alvarel.sdkone.offerwall.models.OfferWallListener
import com.alvarel.sdkone.offerwall.models.Reward
import com.alvarel.sdkone.offerwall.models.errors.InitError
import com.vallaren.unlimited.earnmoney.Other.CommanClass
import com.vallaren.unlimited.earnmoney.Other.SharePrefrence
import io.melrafen.offerwall.MelraFen

class MyApplication : Application() {

    val oneSignalAppId = "YOUR_ONESIGNAL_APP_ID"
    /**
     * Holds the latest wall created by setupMelrafenOfferWall. It is read with !!, so it must be
     * assigned before those reads.
     */
    var melraFen: MelraFen? = null


    companion object {
        // Offer walls are opened as soon as their SDK reports a successful init
        private const val ENABLE = true

        /**
         * Assigned first thing in onCreate; reading it before then throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: MyApplication

        @SuppressLint("StaticFieldLeak")
        fun getAppContext(): Context {
            return instance.applicationContext;
        }

        @JvmStatic
        fun initValmeNex(activity: Activity, offerId: String, offerType: String) {
            // The stored userId is used only when the isLogin flag is true; otherwise the id is
            // "0". The !! throws if getBoolean yields null.
            val userId: String = if (java.lang.Boolean.valueOf(
                    SharePrefrence(activity).getBoolean(SharePrefrence(activity).isLogin)!!
                )
            ) SharePrefrence(activity).getString(SharePrefrence(activity).userId, "") else "0"

            // The SDK is initialized with the application context, and the activity is used only
            // to open screens from the listener.
            ValmeNex.getInstance().init(getAppContext(), "YOUR_VALMENEX_APP_ID", userId, object :
                OfferWallInitListener {
                override fun onInitSuccess() {

                    CommanClass()
                    CommanClass.logEvent(
                        activity,
                        "Valmenex",
                        "Offerwall Opened"
                    )

                    if (ENABLE) {
                        CommanClass()
                        CommanClass.dismissProgressDialog()

                        // offerType picks the screen. "0" or any unmatched value opens the default
                        // wall, "1" opens the details for offerId, and "2", "3" and "4" open the
                        // wall with "1", "2" and "3".
                        if (offerType.equals("0")) {
                            ValmeNex.getInstance().open(activity)
                        } else if (offerType.equals("1")) {
                            ValmeNex.getInstance().openDetailsScreen(activity, offerId)
                        } else if (offerType.equals("2")) {
                            ValmeNex.getInstance().open(activity, "1")
                        } else if (offerType.equals("3")) {
                            ValmeNex.getInstance().open(activity, "2")
                        } else if (offerType.equals("4")) {
                            ValmeNex.getInstance().open(activity, "3")
                        } else {
                            ValmeNex.getInstance().open(activity)
                        }
                    }
                }

                // A failed init and an init already in progress both just clear the dialog, and
                // nothing is opened.
                override fun onInitFailed(error: String) {
                    CommanClass()
                    CommanClass.dismissProgressDialog()
                }

                override fun onAlreadyInitializing() {
                    CommanClass()
                    CommanClass.dismissProgressDialog()
                }
            })
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Must be set before anything calls getAppContext, including the version storage below.
        instance = this

        FirebaseApp.initializeApp(this@MyApplication)

        // Every install joins "global", and the version topic adds one per release; for example,
        // version name 2.1 yields "globalV2.1".
        FirebaseMessaging.getInstance().subscribeToTopic("global")

        try {

            // If versionName is null, the string template turns it into "globalVnull" and toString
            // stores "null".
            val versionName = packageManager.getPackageInfo(packageName, 0).versionName
            val versionTopic: String = "globalV$versionName"

            FirebaseMessaging.getInstance().subscribeToTopic(versionTopic)

            // Stored for the requests, which all send it
            SharePrefrence(getAppContext()).putString(
                SharePrefrence(getAppContext()).appVersion,
                versionName.toString()
            )
        } catch (e: PackageManager.NameNotFoundException) {
            // A lookup failure only skips the version topic and the stored version, and startup
            // continues.
            e.printStackTrace()
        }

        // OneSignal Initialization
        OneSignal.initWithContext(this@MyApplication, oneSignalAppId)

    }

     /**
      * An instance method, unlike initValmeNex, so callers need the MyApplication object. It uses
      * the same login-based user id rule of "0" when logged out.
      */
     fun initAlvaRel(activity: Activity) {
        val userId: String = if (java.lang.Boolean.valueOf(
                SharePrefrence(activity).getBoolean(SharePrefrence(activity).isLogin)!!
            )
        ) SharePrefrence(activity).getString(SharePrefrence(activity).userId, "") else "0"


        // A 600x300 bitmap filled with white is passed as the loader background, with the logo as
        // the foreground.
        val backgroundBitmap = Bitmap.createBitmap(600, 300, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(backgroundBitmap).apply {
            drawColor(
                getColor(R.color.white)
            )
        }

        // decodeResource returns null when the drawable cannot be decoded, so the !! in the
        // builder below would then throw.
        val foregroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.logo)

        val appId = "YOUR_ALVAREL_APP_ID"

        val offerWallConfig = OfferWallConfig.Builder(activity, appId)
            .setUniqueId(userId)
            .setLoaderBackgroundBitmap(backgroundBitmap)
            .setLoaderForegroundBitmap(foregroundBitmap!!)
            .setFullscreenEnabled(false)
            .build()

        try {
            // Any earlier OfferWall is torn down first, so init runs with this activity and
            // config. Exceptions from destroy are printed and ignored.
            OfferWall.destroy()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        OfferWall.init(offerWallConfig, object : AlvaRelInitListener {
            override fun onInitFailed(initError: InitError) {
                CommanClass()
                CommanClass.dismissProgressDialog()
            }

            override fun onInitSuccess() {
                CommanClass()
                CommanClass.dismissProgressDialog()

                if (ENABLE) {
                    // Launching waits for init success. The dialog is dismissed again and the open
                    // is logged once the wall is actually shown.
                    OfferWall.launch(activity, object : OfferWallListener {
                        override fun onOfferWallShowed() {
                            CommanClass()
                            CommanClass.dismissProgressDialog()
                            CommanClass()
                            CommanClass.logEvent(
                                activity,
                                "Alvarel",
                                "Offerwall Opened"
                            )
                        }

                        // Closing the wall and claiming a reward trigger nothing here.
                        override fun onOfferWallClosed() {
                        }

                        override fun onFailed(s: String) {
                            CommanClass()
                            CommanClass.dismissProgressDialog()
                        }

                        override fun onRewardClaimed(reward: Reward) {
                        }
                    })
                }
            }

        })

    }

     fun setupMelrafenOfferWall(activity: Activity) {
        // Unlike the other two walls, a logged-out user gets an empty id here rather than "0".
        val userId: String = if (java.lang.Boolean.valueOf(
                SharePrefrence(activity).getBoolean(SharePrefrence(activity).isLogin)!!
            )
        ) SharePrefrence(activity).getString(SharePrefrence(activity).userId, "") else ""

        val wall = MelraFen(activity, userId)
        // Kept in the field so the listener and the check below reach the same wall through
        // melraFen.
        melraFen = wall
        val initialisationListener = object : MelraFen.InitialisationListener {
            override fun onInitialised() {
                if (ENABLE) {
                    // If melraFen has been cleared, setup runs again, which assigns a fresh instance
                    // before the !! call.
                    if (melraFen == null) {
                        setupMelrafenOfferWall(activity)
                    }
                    melraFen!!.openOfferwall()
                }
            }
        }
        // Registers the initialisation listener through the SDK's executor
        wall.executor.execute(MelraFenInitTask(wall, initialisationListener, 0))
        // A wall that already reports initialized at this point is opened at once, without waiting
        // for the listener and without checking ENABLE.
        if (melraFen!!.initialized) {
            melraFen!!.openOfferwall()
        }
    }

}
