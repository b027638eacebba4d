/*
 * Gives every screen one place for window setup, connectivity checks, dialogs, session reset,
 * analytics, sharing and navigation, with instance aliases forwarding to a single companion body.
 * State lives in one spot only: the companion's progress dialog, which each showProgressDialog
 * replaces and dismissProgressDialog closes, so calls must pair show then dismiss. Every
 * notice-style dialog is built by notice, and callers that need other behaviour replace its OK or
 * close listener after it returns. Conversions of dates, points and stored data return a fallback
 * string instead of throwing. openScreen maps a server screen number to an intent, a tab switch or
 * an offer-wall start.
 */
package com.vallaren.unlimited.earnmoney.Other

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.OpenableColumns
import android.provider.Settings
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.WindowCompat
import androidx.fragment.app.FragmentActivity
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.valmenex.LoginDialogClickListener
import com.valmenex.ProfileDialogClickListener
import com.vallaren.unlimited.earnmoney.Activity.ContactUsActivity
import com.vallaren.unlimited.earnmoney.Activity.DailyLoginScreen
import com.vallaren.unlimited.earnmoney.Activity.HomeScreen
import com.vallaren.unlimited.earnmoney.Activity.LoginScreen
import com.vallaren.unlimited.earnmoney.Activity.OpenUrlScreen
import com.vallaren.unlimited.earnmoney.Activity.PointHistoryScreen
import com.vallaren.unlimited.earnmoney.Activity.ProfileScreen
import com.vallaren.unlimited.earnmoney.Activity.QRScanActivity
import com.vallaren.unlimited.earnmoney.Activity.ReferHistoryActivity
import com.vallaren.unlimited.earnmoney.Activity.ScanAndPayActivity
import com.vallaren.unlimited.earnmoney.Activity.TaskActivity
import com.vallaren.unlimited.earnmoney.Activity.TaskDetailsScreen
import com.vallaren.unlimited.earnmoney.Activity.WithdrawActivity
import com.vallaren.unlimited.earnmoney.Models.MainResponseData
import com.vallaren.unlimited.earnmoney.MyApplication
import com.vallaren.unlimited.earnmoney.R
import com.vallaren.unlimited.earnmoney.databinding.DialogMessageNoticeBinding
import java.io.File
import java.io.FileOutputStream
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.regex.Pattern
import kotlin.random.Random

/**
 * The screens' shared helpers: connectivity, the one progress dialog, messages and dialogs, the
 * session, analytics, Lottie, dates and points, sharing, and the screen-number router.
 *
 * Every helper has one body, in the companion. The screens call many of them under several names
 * and in both forms, CommanClass().x(...) and CommanClass.x(...): each other name and each
 * instance form delegates to that body.
 */
class CommanClass {

    /** A payout input of withdraw type "1" (a mobile number): ten digits. */
    val pattern: Pattern = Pattern.compile("[0-9]{10}")

    /** The shared progress dialog (see [Companion.dialog]). */
    val dialog: Dialog get() = CommanClass.dialog

    // window setup, first thing in onCreate; handleResume repeats it with the light-icons flag
    fun setupActivity(activity: Activity) = CommanClass.setupActivity(activity)
    /**
     * Each of these names runs the same window setup with the default flag false, so none of them
     * differs from setupActivity.
     */
    fun setupActivityWindow(activity: Activity) = CommanClass.setupActivity(activity)
    fun setupWindow(activity: Activity) = CommanClass.setupActivity(activity)
    fun setStatusBar(activity: Activity) = CommanClass.setupActivity(activity)
    fun initActivity(activity: Activity) = CommanClass.setupActivity(activity)
    fun prepareScreen(activity: Activity) = CommanClass.setupActivity(activity)
    /**
     * Only this alias passes the flag through; true asks for dark status-bar icons over a light
     * bar, false for light icons.
     */
    fun handleResume(activity: Activity, lightStatusBar: Boolean) = CommanClass.setupActivity(activity, lightStatusBar)

    /**
     * These three names are the same connectivity test, false for a null context.
     */
    fun isNetworkAvailable(context: Context?) = CommanClass.isNetworkAvailable(context)
    fun isNetworkConnected(context: Context?) = CommanClass.isNetworkAvailable(context)
    fun isInternetAvailable(context: Context?) = CommanClass.isNetworkAvailable(context)

    fun showProgressDialog(activity: Activity) = CommanClass.showProgressDialog(activity)
    /**
     * captureScreen takes no image: it only shows the shared progress dialog, exactly like
     * showProgressDialog.
     */
    fun captureScreen(activity: Activity) = CommanClass.showProgressDialog(activity)
    fun dismissProgressDialog() = CommanClass.dismissProgressDialog()

    fun showNoInternetDialog(activity: Activity, cancelable: Boolean) = CommanClass.showNoInternetDialog(activity, cancelable)
    fun showNoInternet(activity: Activity, cancelable: Boolean) = CommanClass.showNoInternetDialog(activity, cancelable)
    fun forceLogout(activity: Activity) = CommanClass.forceLogout(activity)

    /**
     * Every name here, down to t, returns true for null or a zero-length string; a string of
     * spaces counts as not empty.
     */
    fun isEmpty(value: String?) = CommanClass.isStringNullOrEmpty(value)
    fun isEmptyString(value: String?) = CommanClass.isStringNullOrEmpty(value)
    fun isEmptyText(value: String?) = CommanClass.isStringNullOrEmpty(value)
    fun isStringNullOrEmpty(value: String?) = CommanClass.isStringNullOrEmpty(value)
    fun isNullOrEmpty(value: String?) = CommanClass.isStringNullOrEmpty(value)
    fun isStringEmpty(value: String?) = CommanClass.isStringNullOrEmpty(value)
    fun isEmptyValue(value: String?) = CommanClass.isStringNullOrEmpty(value)
    fun t(value: String?) = CommanClass.isStringNullOrEmpty(value)

    /**
     * Each alias returns the same ten-digit random string, with no caching between calls.
     */
    fun getRandomValue() = CommanClass.getRandomValue()
    fun generateRandom() = CommanClass.getRandomValue()
    fun getRandomNumber() = CommanClass.getRandomValue()
    fun getRandomToken() = CommanClass.getRandomValue()
    fun randomId() = CommanClass.getRandomValue()
    fun randomString() = CommanClass.getRandomValue()
    fun getRandom() = CommanClass.getRandomValue()

    fun getDeviceId(context: Context) = CommanClass.getDeviceId(context)
    fun deviceId(context: Context) = CommanClass.getDeviceId(context)

    /**
     * The two-argument showMessage is a short toast, while the three-argument overload below opens
     * the notice dialog.
     */
    fun showToast(context: Context?, message: String?) = CommanClass.showToast(context, message)
    fun showMessage(context: Context?, message: String?) = CommanClass.showToast(context, message)
    fun showMessage(activity: Activity?, title: String?, message: String?) = CommanClass.showAlertDialog(activity, title, message)
    fun showAlert(activity: Activity?, title: String?, message: String?) = CommanClass.showAlertDialog(activity, title, message)
    fun showAlertDialog(activity: Activity?, title: String?, message: String?) = CommanClass.showAlertDialog(activity, title, message)
    fun showNoticeDialog(activity: Activity?, title: String?, message: String?) = CommanClass.showAlertDialog(activity, title, message)
    fun showMessageDialog(activity: Activity?, title: String?, message: String?) = CommanClass.showAlertDialog(activity, title, message)
    fun showInputError(activity: Activity?, title: String?, message: String?) = CommanClass.showAlertDialog(activity, title, message)

    /**
     * All three prompts show the same login dialog; openLogin instead starts the login screen at
     * once, without asking.
     */
    fun showLoginPrompt(activity: Activity?) = CommanClass.showLoginPrompt(activity)
    fun showLoginRequired(activity: Activity?) = CommanClass.showLoginPrompt(activity)
    fun showSessionExpired(activity: Activity?) = CommanClass.showLoginPrompt(activity)
    fun openLogin(activity: Activity?) = CommanClass.openLogin(activity)

    /**
     * These log a custom event under category with label as its one parameter; logScreen and its
     * aliases log a screen view instead.
     */
    fun logEvent(context: Context?, category: String?, label: String?) = CommanClass.logEvent(context, category, label)
    fun trackEvent(context: Context?, category: String?, label: String?) = CommanClass.logEvent(context, category, label)
    fun logScreen(activity: Activity?, screenName: String?) = CommanClass.logScreen(activity, screenName)
    fun trackScreen(activity: Activity?, screenName: String?) = CommanClass.logScreen(activity, screenName)
    fun onScreenOpened(activity: Activity?, screenName: String?) = CommanClass.logScreen(activity, screenName)
    // The giveaway tab calls this on every show and resume with its screen name, as the other tabs
    // call logScreen / trackScreen / onScreenOpened: it logs the screen view.
    fun showBonusDialog(activity: Activity?, screenName: String?) = CommanClass.logScreen(activity, screenName)

    /**
     * All four names load and play the animation from the network URL, doing nothing for a null
     * view or an empty URL.
     */
    fun setLottieAnimation(view: LottieAnimationView?, url: String?) = CommanClass.setLottieAnimation(view, url)
    fun loadLottie(view: LottieAnimationView?, url: String?) = CommanClass.setLottieAnimation(view, url)
    fun loadLottieFromUrl(view: LottieAnimationView?, url: String?) = CommanClass.setLottieAnimation(view, url)
    fun setLottieFromUrl(view: LottieAnimationView?, url: String?) = CommanClass.setLottieAnimation(view, url)

    fun openScreen(activity: Activity?, screenNo: String?, title: String?, url: String?, id: String?, taskId: String?, eventName: String?) =
        CommanClass.openScreen(activity, screenNo, title, url, id, taskId, eventName)
    /**
     * Passing nulls means no event is logged, screen "3" gets no taskId extra and screen "7" falls
     * back to type "0".
     */
    fun openScreen(activity: Activity?, screenNo: String?) = CommanClass.openScreen(activity, screenNo, null, null, null, null, null)
    fun openTaskScreen(activity: Activity?, screenNo: String?, title: String?, url: String?, id: String?, taskId: String?, eventName: String?) =
        CommanClass.openScreen(activity, screenNo, title, url, id, taskId, eventName)
    fun openTask(activity: Activity?, screenNo: String?, title: String?, url: String?, id: String?, taskId: String?, eventName: String?) =
        CommanClass.openScreen(activity, screenNo, title, url, id, taskId, eventName)
    /**
     * shareTask shares nothing itself; like openTask it only routes the screen number through
     * openScreen.
     */
    fun shareTask(activity: Activity?, screenNo: String?, title: String?, url: String?, id: String?, taskId: String?, eventName: String?) =
        CommanClass.openScreen(activity, screenNo, title, url, id, taskId, eventName)

    fun openUrl(activity: Activity?, url: String?) = CommanClass.openUrl(activity, url)
    fun openLink(activity: Activity?, url: String?) = CommanClass.openUrl(activity, url)
    fun getPathFromUri(context: Context, uri: Uri?) = CommanClass.getPathFromUri(context, uri)
    /**
     * Falls back to the input unchanged when it doesn't parse, and to an empty string for null.
     */
    fun formatDate(date: String?) = CommanClass.formatDate(date)

    /**
     * All three return money text, not points; setPointsText and its aliases show the given text
     * unchanged.
     */
    fun convertPoints(points: String?, pointsPerUnit: String?) = CommanClass.convertPoints(points, pointsPerUnit)
    fun convertPointsToAmount(points: String?, pointsPerUnit: String?) = CommanClass.convertPoints(points, pointsPerUnit)
    fun formatPoints(points: String?, pointsPerUnit: String?) = CommanClass.convertPoints(points, pointsPerUnit)
    fun getTaskBalance(activity: Activity) = CommanClass.getTaskBalance(activity)
    /**
     * getBonusPoints returns the same task-balance figure as getTaskBalance, read from the stored
     * dashboard data.
     */
    fun getBonusPoints(activity: Activity) = CommanClass.getTaskBalance(activity)
    fun setPointsText(textView: TextView?, points: String?) = CommanClass.setPointsText(textView, points)
    fun setPointText(textView: TextView?, points: String?) = CommanClass.setPointsText(textView, points)
    fun showPoints(textView: TextView?, points: String?) = CommanClass.setPointsText(textView, points)

    fun hideKeyboard(activity: Activity?, view: View?) = CommanClass.hideKeyboard(activity, view)
    fun showImageDialog(activity: Activity?, url: String?) = CommanClass.showImageDialog(activity, url)
    fun showUpdateDialog(activity: Activity?, force: String?, url: String?, message: String?) =
        CommanClass.showUpdateDialog(activity, force, url, message)

    /** The profile's account row: asks before logging out; its OK runs [Companion.onDialogConfirm]. */
    fun handleProfileAction(activity: ProfileScreen) {
        // notice has already shown the dialog; it stays cancelable, and its close icon keeps the
        // plain dismiss.
        val (dialog, binding) = CommanClass.notice(activity, "Logout", "Do you want to logout?", true)
        // This replaces the dismiss-only OK listener that notice set, since a view keeps just one
        // click listener.
        binding.contentLayout.setOnClickListener(ProfileDialogClickListener(dialog, this, activity))
    }

    /**
     * Holds the real bodies, so the progress dialog reference is shared across every CommanClass
     * instance and every screen.
     */
    companion object {
        /** The one progress dialog, shared by every screen; dismissed with no argument. */
        lateinit var dialog: Dialog

        /**
         * lightStatusBar defaults to false, so every alias that omits it asks for light icons.
         */
        fun setupActivity(activity: Activity, lightStatusBar: Boolean = false) {
            activity.window.statusBarColor = ContextCompat.getColor(activity, R.color.colorPrimaryDark)
            // The insets controller changes only icon appearance; the colour set above stays in
            // place.
            WindowCompat.getInsetsController(activity.window, activity.window.decorView).isAppearanceLightStatusBars = lightStatusBar
        }
        fun setupWindow(activity: Activity) = setupActivity(activity)
        fun prepareActivity(activity: Activity) = setupActivity(activity)
        fun configureWindow(activity: Activity) = setupActivity(activity)
        fun setupNotificationActivity(activity: Activity) = setupActivity(activity)

        @Suppress("DEPRECATION")
        fun isNetworkAvailable(context: Context?): Boolean {
            // A null context, or a service that isn't a ConnectivityManager, counts as offline.
            val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
            // activeNetworkInfo is null with no active network, and the comparison with true turns
            // that null into false.
            return manager.activeNetworkInfo?.isConnected == true
        }
        fun isNetworkConnected(context: Context?) = isNetworkAvailable(context)

        fun showProgressDialog(activity: Activity) {
            // Closes any dialog still showing before the reference is replaced, since a replaced
            // dialog could no longer be dismissed through this holder.
            dismissProgressDialog()
            dialog = Dialog(activity)
            // The title feature must be requested before setContentView, or the window refuses it.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
            dialog.setContentView(ProgressBar(activity))
            // Back presses can't close it, so only dismissProgressDialog removes it.
            dialog.setCancelable(false)
            // A finishing activity gets the dialog assigned but not shown, so a later isShowing is
            // false and dismiss skips it.
            if (!activity.isFinishing) dialog.show()
        }
        fun showLoader(activity: Activity) = showProgressDialog(activity)

        fun dismissProgressDialog() {
            try {
                // The isInitialized check lets this run before any dialog was ever shown;
                // dismissing a dialog whose activity is gone may throw, which is caught and
                // printed.
                if (::dialog.isInitialized && dialog.isShowing) dialog.dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        fun dismissProgress() = dismissProgressDialog()

        /** The notice dialog layout with a title, a message, an OK button and a close icon; both close it. */
        private fun notice(activity: Activity, title: String?, message: String?, cancelable: Boolean): Pair<Dialog, DialogMessageNoticeBinding> {
            // A full-screen light theme whose window background is then tinted with the dimmed
            // colour.
            val dialog = Dialog(activity, android.R.style.Theme_Light)
            dialog.window!!.setBackgroundDrawableResource(R.color.dimmed)
            // Requested before setContentView, as the window requires.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val binding = DialogMessageNoticeBinding.inflate(activity.layoutInflater)
            dialog.setContentView(binding.root)
            dialog.setCancelable(cancelable)
            binding.titleText.text = title
            binding.messageText.text = message
            // The default OK and close actions only dismiss; callers replace these listeners on
            // the returned binding to add more.
            binding.contentLayout.setOnClickListener { dialog.dismiss() }
            binding.icon.setOnClickListener { dialog.dismiss() }
            // The pair is returned even when the dialog wasn't shown, so callers can still attach
            // listeners.
            if (!activity.isFinishing) dialog.show()
            return Pair(dialog, binding)
        }

        fun showAlertDialog(activity: Activity?, title: String?, message: String?) {
            // A null activity shows nothing, because a dialog needs a window token.
            if (activity != null) notice(activity, title, message, true)
        }
        fun showAlert(activity: Activity?, title: String?, message: String?) = showAlertDialog(activity, title, message)

        /** The offline dialog; cancelable tells whether back and outside taps close it too. */
        fun showNoInternetDialog(activity: Activity, cancelable: Boolean) {
            // The title and message are fixed text, independent of the caller.
            notice(activity, "No internet connection", "Please check your internet connection and try again.", cancelable)
        }

        fun showToast(context: Context?, message: String?) {
            // A null message shows an empty toast; a null context skips it.
            if (context != null) Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
        fun showMessage(context: Context?, message: String?) = showToast(context, message)

        /** Server status "5": the session is cleared and the login screen opens alone. */
        fun forceLogout(activity: Activity) {
            val prefs = SharePrefrence(activity)
            // Clears the login flag, user id, token and stored user data, so later reads see a
            // logged-out state.
            prefs.putBoolean(prefs.isLogin, false)
            prefs.putString(prefs.userId, "")
            prefs.putString(prefs.userToken, "")
            prefs.putString(prefs.userData, "")
            // NEW_TASK with CLEAR_TASK empties the back stack, so back from login can't return to
            // a signed-in screen.
            activity.startActivity(
                Intent(activity, LoginScreen::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
            // Also finishes the caller, for the case where the flags leave it in place.
            activity.finish()
        }
        /**
         * Named for the logout confirmation, but runs the same forced logout with no further
         * check.
         */
        fun onDialogConfirm(activity: Activity) = forceLogout(activity)

        fun openLogin(activity: Activity?) {
            // A null activity does nothing, through the safe call.
            activity?.startActivity(Intent(activity, LoginScreen::class.java))
        }

        /** Asks a logged-out user to log in: OK opens the login screen, the close icon only closes. */
        fun showLoginPrompt(activity: Activity?) {
            if (activity == null) return
            // The app name is the title; the dialog is cancelable.
            val (dialog, binding) = notice(activity, activity.getString(R.string.app_name), "Please login to continue.", true)
            // Replaces notice's OK action, so OK no longer only dismisses.
            binding.contentLayout.setOnClickListener(LoginDialogClickListener(dialog, activity))
            // Only a FragmentActivity gets this second listener on the close icon; other
            // activities keep notice's plain dismiss there.
            if (activity is FragmentActivity) binding.icon.setOnClickListener(LoginDialogClickListener(activity, dialog))
        }
        fun showLoginRequired(activity: Activity?) = showLoginPrompt(activity)
        fun promptLogin(activity: Activity?) = showLoginPrompt(activity)

        /**
         * True for null and for "", false for whitespace-only text such as " ".
         */
        fun isStringNullOrEmpty(value: String?): Boolean = value.isNullOrEmpty()
        fun isEmptyString(value: String?) = isStringNullOrEmpty(value)
        fun isEmptyText(value: String?) = isStringNullOrEmpty(value)

        /** The RANDOM value of every request: a fresh random number. */
        fun getRandomValue(): String = Random.nextLong(1_000_000_000L, 10_000_000_000L).toString()
        /**
         * nextLong's lower bound is inclusive and its upper bound exclusive, so every value has
         * exactly ten digits, from 1000000000 to 9999999999.
         */
        fun randomValue() = getRandomValue()
        fun generateRandom() = getRandomValue()

        /**
         * Settings.Secure can return null for ANDROID_ID; the elvis turns that into an empty
         * string.
         */
        fun getDeviceId(context: Context): String =
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

        /**
         * Reads the build constants in the form "maker model, Android release (API level)".
         */
        fun getDeviceInfo(context: Context): String =
            "${Build.MANUFACTURER} ${Build.MODEL}, Android ${Build.VERSION.RELEASE} (API ${Build.VERSION.SDK_INT})"

        fun logEvent(context: Context?, category: String?, label: String?) {
            // With no category there is no event name, so nothing is logged; a null label is still
            // stored as a null parameter.
            if (context == null || category.isNullOrEmpty()) return
            try {
                val params = Bundle()
                params.putString("label", label)
                // Analytics failures are printed and swallowed, so logging never stops the caller.
                FirebaseAnalytics.getInstance(context).logEvent(category, params)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun logScreen(activity: Activity?, screenName: String?) {
            if (activity == null) return
            try {
                val params = Bundle()
                params.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
                // The screen class is the activity's simple class name, so every screen name
                // logged from HomeScreen shares that class.
                params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, activity.javaClass.simpleName)
                FirebaseAnalytics.getInstance(activity).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun setLottieAnimation(view: LottieAnimationView?, url: String?) {
            if (view == null || url.isNullOrEmpty()) return
            // The URL load is asynchronous; playAnimation starts once the composition arrives.
            view.setAnimationFromUrl(url)
            view.playAnimation()
        }

        /**
         * The screen-number router: the server's screenNo picks the screen; eventName, when given, is
         * logged first. id picks a variant (the history type, the ValmeNex wall type) and taskId the
         * item (the task, the ValmeNex offer). An unknown or empty number opens nothing.
         */
        fun openScreen(activity: Activity?, screenNo: String?, title: String?, url: String?, id: String?, taskId: String?, eventName: String?) {
            // Returns before any logging when there is no activity or number.
            if (activity == null || screenNo.isNullOrEmpty()) return
            // The event's label is the title, so a null title logs a null label.
            if (!eventName.isNullOrEmpty()) logEvent(activity, eventName, title)
            val prefs = SharePrefrence(activity)
            // Branches that act directly yield null, and only a non-null intent is started at the
            // end.
            val intent: Intent? = when (screenNo) {
                "1" -> Intent(activity, WithdrawActivity::class.java)
                "2" -> Intent(activity, TaskActivity::class.java)
                "3" -> Intent(activity, TaskDetailsScreen::class.java).putExtra("taskId", taskId)
                "4" -> Intent(activity, DailyLoginScreen::class.java)
                // the scan-and-pay intro shows once; after it the scanner opens directly
                "5" -> Intent(activity, if (prefs.getBoolean(prefs.infoForScanAndPay) == true) QRScanActivity::class.java else ScanAndPayActivity::class.java)
                "6" -> Intent(activity, OpenUrlScreen::class.java).putExtra("Title", title).putExtra("URL", url)
                "7" -> Intent(activity, PointHistoryScreen::class.java).putExtra("type", if (id.isNullOrEmpty()) "0" else id).putExtra("title", title)
                "8" -> Intent(activity, ReferHistoryActivity::class.java)
                "9" -> Intent(activity, ContactUsActivity::class.java)
                "10" -> Intent(activity, ProfileScreen::class.java)
                // the home tabs: switched in place on the home screen, else the home screen opens on the tab
                "11", "12", "13", "14", "15" -> if (activity is HomeScreen) {
                    // On the home screen itself the tab switches without starting anything, so no
                    // second HomeScreen stacks up.
                    when (screenNo) {
                        "11" -> activity.showHomeTab()
                        "12" -> activity.showGameTab()
                        "13" -> activity.showReferTab()
                        "14" -> activity.showGiveawayTab()
                        else -> activity.showWalletTab()
                    }
                    // Off the home screen the tab name is taken from the array at screenNo minus
                    // 11, so "11" gives Home and "15" gives Wallet; CLEAR_TOP reuses an existing
                    // HomeScreen below.
                    null
                } else Intent(activity, HomeScreen::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .putExtra("type", arrayOf("Home", "Game", "Refer", "Giveaway", "Wallet")[screenNo.toInt() - 11])
                "16" -> {
                    // Bumps the stored click counter for this wall before starting it.
                    prefs.putInt(prefs.getInt(prefs.countPlaytimeClick) + 1, prefs.countPlaytimeClick)
                    // The progress dialog is shown here and left open, because the offer wall
                    // starts asynchronously.
                    showProgressDialog(activity)
                    // A null taskId becomes an empty string, and an empty id the wall type "0".
                    MyApplication.initValmeNex(activity, taskId ?: "", if (id.isNullOrEmpty()) "0" else id)
                    null
                }
                "17" -> {
                    // Same pattern as "16": count the click, show the progress dialog, start the
                    // wall.
                    prefs.putInt(prefs.getInt(prefs.countAlvarelClick) + 1, prefs.countAlvarelClick)
                    showProgressDialog(activity)
                    MyApplication.instance.initAlvaRel(activity)
                    null
                }
                "18" -> {
                    // Starts this wall without a counter or progress dialog, unlike "16" and "17".
                    MyApplication.instance.setupMelrafenOfferWall(activity)
                    null
                }
                else -> null
            }
            // Unknown numbers, and the branches that already acted, reach here with null and start
            // nothing.
            if (intent != null) activity.startActivity(intent)
        }

        fun openUrl(activity: Activity?, url: String?) {
            if (activity == null || url.isNullOrEmpty()) return
            try {
                // Uri.parse doesn't validate, so a malformed string fails only when no app can
                // handle it.
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
        }

        fun openCustomChromeTab(activity: Activity, url: String?) {
            // Unlike openUrl, the activity is non-null here, so only the URL is checked.
            if (url.isNullOrEmpty()) return
            try {
                // Uses the default builder with no colours or options set.
                CustomTabsIntent.Builder().build().launchUrl(activity, Uri.parse(url))
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
        }

        /** A file path for the upload: a file uri's own path, else a copy of the content in the cache. */
        fun getPathFromUri(context: Context, uri: Uri?): String? {
            if (uri == null) return null
            // A file URI needs no copy; its path is returned as is.
            if (uri.scheme == ContentResolver.SCHEME_FILE) return uri.path
            return try {
                // The timestamp name is used only when the provider gives no display name.
                var name = "upload_" + System.currentTimeMillis()
                context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
                    // The provider's display name becomes the cache file name, so two uploads with
                    // the same name overwrite one file.
                    if (it.moveToFirst() && !it.isNull(0)) name = it.getString(0)
                }
                val file = File(context.cacheDir, name)
                // A null stream fails the assertion, which the catch below turns into a null
                // result, like any other read or write failure.
                context.contentResolver.openInputStream(uri)!!.use { input -> FileOutputStream(file).use { input.copyTo(it) } }
                file.absolutePath
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        /** A server date "yyyy-MM-dd HH:mm:ss" as "dd MMM yyyy, hh:mm a"; other text comes back as it is. */
        fun formatDate(date: String?): String {
            // Null or empty input gives an empty string, not the unchanged input.
            if (date.isNullOrEmpty()) return ""
            return try {
                // Both formats use the default time zone, so no shift happens; the clock becomes
                // 12-hour, e.g. 14:07:09 shows as 02:07 PM. Locale.ENGLISH keeps month
                // abbreviations in English.
                SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.ENGLISH)
                    .format(SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(date)!!)
            } catch (e: Exception) {
                // Any text that doesn't start with the server pattern comes back exactly as given.
                date
            }
        }

        /** Points as money: points / pointsPerUnit (the dashboard's PGGameValuePoints), two decimals. */
        fun convertPoints(points: String?, pointsPerUnit: String?): String = try {
            // For example "1250" over "100" gives 12.50, and "5" over "3" gives 1.67 by half-up
            // rounding. Null, non-numeric text or a zero divisor throws, and the catch returns
            // "0". toPlainString avoids exponent notation.
            BigDecimal(points!!.trim()).divide(BigDecimal(pointsPerUnit!!.trim()), 2, RoundingMode.HALF_UP).toPlainString()
        } catch (e: Exception) {
            "0"
        }

        /** The task-balance points of the stored dashboard data, "0" when there are none. */
        fun getTaskBalance(activity: Activity): String = try {
            // An empty stored string makes Gson return null, and malformed JSON throws; both end
            // as "0", as does a missing balance or points field.
            Gson().fromJson(SharePrefrence(activity).getString(SharePrefrence(activity).dashboardData, ""), MainResponseData::class.java)
                ?.taskBalance?.points ?: "0"
        } catch (e: Exception) {
            "0"
        }

        fun setPointsText(textView: TextView?, points: String?) {
            // Shows the text as given, with no conversion; a null view is skipped.
            textView?.text = points
        }

        /** The view drawn over the background colour, laid out first when it has no size yet. */
        fun viewToBitmap(view: View, color: Int): Bitmap {
            // A view not yet laid out is measured with UNSPECIFIED, so it takes its natural
            // content size.
            if (view.width == 0 || view.height == 0) {
                val spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                view.measure(spec, spec)
                view.layout(0, 0, view.measuredWidth, view.measuredHeight)
            }
            // Each side is at least 1, since createBitmap rejects a zero width or height.
            val bitmap = Bitmap.createBitmap(maxOf(view.width, 1), maxOf(view.height, 1), Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            // The colour is painted first, so transparent parts of the view show it rather than
            // transparent pixels.
            canvas.drawColor(color)
            view.draw(canvas)
            return bitmap
        }

        /** Saves the image under files/images and hands it out through the app's FileProvider. */
        fun saveBitmap(activity: Activity, bitmap: Bitmap): Uri? = try {
            val dir = File(activity.filesDir, "images")
            // mkdirs returns false when the folder already exists, which is harmless here.
            dir.mkdirs()
            // A timestamp name keeps each shared image separate instead of overwriting the last.
            val file = File(dir, "share_" + System.currentTimeMillis() + ".png")
            // PNG is lossless, so the quality value 100 has no effect.
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            // getUriForFile throws when the authority or folder isn't configured for the provider;
            // the catch turns that into null.
            FileProvider.getUriForFile(activity, activity.packageName + ".provider", file)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        fun shareImage(activity: Activity, uri: Uri?, text: String?) {
            val intent = Intent(Intent.ACTION_SEND)
            // A null uri makes this a text-only share with no stream.
            intent.type = if (uri != null) "image/png" else "text/plain"
            if (uri != null) intent.putExtra(Intent.EXTRA_STREAM, uri)
            intent.putExtra(Intent.EXTRA_TEXT, text)
            // The read grant lets the chosen app open the content URI from the provider.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            try {
                // The chooser always appears, even when one app could take the share.
                activity.startActivity(Intent.createChooser(intent, "Share"))
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
        }

        fun hideKeyboard(activity: Activity?, view: View?) {
            val manager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
            // The token comes from the given view, so it should be one attached to the current
            // window.
            manager.hideSoftInputFromWindow(view?.windowToken, 0)
        }

        /** The picture at url over the whole screen; a tap closes it. */
        fun showImageDialog(activity: Activity?, url: String?) {
            // A finishing activity is skipped, so show isn't called on a closing window.
            if (activity == null || activity.isFinishing) return
            val dialog = Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
            val image = ImageView(activity)
            image.setBackgroundColor(Color.BLACK)
            // Tapping anywhere on the full-screen image closes it, since the image fills the
            // dialog.
            image.setOnClickListener { dialog.dismiss() }
            dialog.setContentView(image)
            // Glide is tied to the activity's lifecycle and loads asynchronously; the dialog shows
            // black until the image arrives.
            Glide.with(activity).load(url).into(image)
            dialog.show()
        }

        /** The app-update notice: OK opens the store link; a forced update ("1") can't be closed. */
        fun showUpdateDialog(activity: Activity?, force: String?, url: String?, message: String?) {
            if (activity == null) return
            // Only the exact string "1" forces; null or any other value gives a closable dialog.
            val forced = force == "1"
            val (dialog, binding) = notice(activity, activity.getString(R.string.app_name), message, !forced)
            // With the close icon hidden and the dialog not cancelable, OK is the only action
            // left.
            if (forced) binding.icon.visibility = View.GONE
            binding.contentLayout.setOnClickListener {
                // A forced dialog stays open behind the store link, so returning to the app shows
                // it again.
                if (!forced) dialog.dismiss()
                openUrl(activity, url)
            }
        }
    }
}
