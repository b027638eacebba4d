/*
 * Stores app settings and counters in an encrypted shared-preferences wrapper and names the keys
 * they live under. The constructor wires Conceal crypto and a private preferences file into one
 * SecureSharedPreferences, and every get and put then goes through it. Key fields hold key names
 * only; callers pass them to getString, putInt and the like to reach the stored values. The
 * balance getters read the earning balance with a stored fallback.
 */
package com.vallaren.unlimited.earnmoney.Other

import android.content.Context
import com.facebook.android.crypto.keychain.AndroidConceal
import com.facebook.android.crypto.keychain.FixedSecureRandom
import com.facebook.android.crypto.keychain.SharedPrefsBackedKeyChain
import com.facebook.crypto.Conceal
import com.facebook.crypto.Crypto
import com.facebook.crypto.CryptoConfig
import com.facebook.crypto.Entity
import com.facebook.crypto.util.SystemNativeCryptoLibrary
import com.github.rtoshiro.secure.SecureSharedPreferences

class SharePrefrence(context: Context) {
    val welcomeBonusShownPoints = "WELCOME_BONUS_SHOWN_POINTS"
    @JvmField
    val earningBalance = "EarningBalance"
    val referralTotalCount = "ReferralTotalCount"
    val totalReferralIncome = "totalReferralIncome"
    val referSplashData = "ReferSplshData"
    val fakePoint = "fakePoint"
    val flashlight = "Flashlight"
    val cameraIds = "CameraIds"
    @JvmField
    val infoForScanAndPay = "infoForScanAndPay"
    val utmSource = "UTM_Source"
    val notificationData = "notificationData"
    val isReviewGiven = "IS_REVIEW_GIVEN"
    val isFromNotification = "isFromNotification"
    val homeDialogShownDate = "homeDialogShownDate"
    @JvmField
    val dashboardData = "DASHBOARDDATA"
    val splashData = "SplashDATA"
    val welcomeBonusShown = "WELCOME_BONUS_SHOWN"
    val isReferCheck = "isReferCheck"
    @JvmField
    val userData = "userData"
    val userToken = "userToken"
    val isLogin = "IS_LOGIN"
    val isPrivacyAgree = "IS_Privacy_agree"
    val isFirstLogin = "IS_FIRST_LOGIN"
    val isTutorialShow = "IS_Tutorial_show"
    val isNotificationAllow = "isNotificationAllow"
    val isSplashFirst = "IS_Splash_First"
    val totalPoints = "TotalPoints"
    val fcToken = "FCToken"
    val userId="userId"
    val adId="AdID"
    val appVersion="AppVersion"
    val countTotalOpen = "counttotalOpen"
    val countTodayOpen = "counttodayOpen"
    val countAppOpenDate = "countappOpenDate"
    @JvmField
    val countAlvarelClick = "countAlvarelClick"
    @JvmField
    val countPrivonorClick = "countPrivonorClick"
    @JvmField
    val countPlaytimeClick = "countPlaytimeClick"
    val securePrefs: SecureSharedPreferences


    init {

        // File name and password both come from the same number written as a decimal string.
        val prefsName: String = 2131886176.toString()
        val password: String = 2131886176.toString()
        // Conceal crypto backed by key chains, values kept in a private preferences file
        val preferences = SecureSharedPreferences()
        preferences.b = Entity(password)
        preferences.a = Crypto(SharedPrefsBackedKeyChain(context, CryptoConfig.KEY_128), SystemNativeCryptoLibrary())
        preferences.d = Entity.create(password)
        val conceal: Conceal = AndroidConceal.get()
        preferences.c = conceal.createDefaultCrypto(SharedPrefsBackedKeyChain(context, CryptoConfig.KEY_256))
        // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file.
        preferences.e = context.getSharedPreferences(prefsName, 0)
        securePrefs = preferences
    }

    companion object {
        fun getStringFrom(sharePrefrence: SharePrefrence,key:String):String? {
            // Uses an empty string as the default when the key is absent.
            return sharePrefrence.getString(key,"")
        }
    }

    /**
     * These getters return the key name, not the stored value; pass it to getString to read the
     * value.
     */
    fun getDashboardData():String {
        return this.dashboardData
    }

    fun getInfoForScanAndPay():String {
        return this.infoForScanAndPay
    }

    fun getCountPrivonorClick():String {
        return this.countPrivonorClick
    }

    fun getCountAlvarelClick():String {
        return this.countAlvarelClick
    }

    fun getCountPlaytimeClick():String {
        return this.countPlaytimeClick
    }

    fun getUserData():String {
        return userData
    }

    fun getString(key: String, defaultValue: String):String{
        // Falls back to defaultValue also when the store hands back null.
        return securePrefs.getString(key,defaultValue) ?: defaultValue
    }

    fun putString(key: String?, value:String?){
        val editor = securePrefs.edit()
        editor.putString(key,value)
        editor.apply()
    }

    fun putInt(value: Int?, key: String?) {
        val editor = securePrefs.edit()
        // A null value throws at !! before anything is applied, and each put opens its own editor
        // for one entry.
        editor.putInt(key,value!!)
        editor.apply()
    }

    fun getInt(key: String?):Int {
     return   securePrefs.getInt(key,0)
    }

    fun putBoolean(key: String?, value: Boolean?) {
        val editor = securePrefs.edit()
        editor.putBoolean(key,value!!)
        editor.apply()
    }

     fun getBoolean(key: String?):Boolean?{
        // Returns false for an absent key.
        return securePrefs.getBoolean(key,false)
    }

    fun getEarningBalance():String {
        // With no earning balance stored, the stored fake point value is returned instead, e.g.
        // "150"; with neither stored the result is "0".
        val fakePointValue = getString(fakePoint,"0")
        val value = securePrefs.getString(earningBalance,fakePointValue)

        return value
    }

    fun getPoints(): String = getEarningBalance()

    fun getBalance(): String = getEarningBalance()

    /**
     * Returns the key name "IS_LOGIN", not whether the user is logged in; look that key up in the
     * store for the state.
     */
    fun getIsLogin():String{
        return isLogin

    }
}
