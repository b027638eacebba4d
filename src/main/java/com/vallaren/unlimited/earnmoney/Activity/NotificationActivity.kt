/*
 * Settles notification permission once per activity instance, then sends the user to LoginScreen
 * or HomeScreen based on the stored isLogin flag. The first onResume records isNotificationAllow
 * as true and navigates when running below Android 13 or when POST_NOTIFICATIONS is already
 * granted. Otherwise it records false and leaves the screen showing its two action texts, each
 * wired to a NotificationClickListener. onRequestPermissionsResult handles an answer for request
 * code 100 by navigating and then storing whether the permission was granted.
 */
package com.vallaren.unlimited.earnmoney.Activity

import android.Manifest
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.valmenex.NotificationClickListener
import com.vallaren.unlimited.earnmoney.Other.CommanClass
import com.vallaren.unlimited.earnmoney.Other.SharePrefrence
import com.vallaren.unlimited.earnmoney.databinding.ActivityNotificationBinding

class NotificationActivity : AppCompatActivity() {
    /**
     * Must match the code passed when the permission is requested; answers with any other code are
     * ignored by onRequestPermissionsResult.
     */
    val PERMISSION_REQUEST_CODE = 100
    var binding: ActivityNotificationBinding? = null

    /**
     * Lets the check in onResume run once per instance; onResume fires again when the permission
     * dialog closes, and this stops the check from repeating. Not saved, so a recreated activity
     * checks again.
     */
    private var permissionRequested = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CommanClass.setupNotificationActivity (this)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        binding = ActivityNotificationBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        val notificationClickListener = NotificationClickListener(this,DEFAULT_VALUE)
        binding!!.firstActionText.setOnClickListener(notificationClickListener)
        val notificationClickListener2 = NotificationClickListener(this,1)
        binding!!.secondActionText.setOnClickListener(notificationClickListener2)







    }
    override fun onResume() {
        super.onResume()
        if (!permissionRequested) {

            permissionRequested = true

            // TIRAMISU is API 33, where POST_NOTIFICATIONS becomes a runtime permission; older
            // versions count as allowed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

                if (checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED)
                {

                    SharePrefrence(this).putBoolean(SharePrefrence(this).isNotificationAllow,false)




                }
                else
                {
                    SharePrefrence(this).putBoolean(SharePrefrence(this).isNotificationAllow,true)

                   navigateToNextScreen()
                }
            } else {

                SharePrefrence(this).putBoolean(SharePrefrence(this).isNotificationAllow,true)

               navigateToNextScreen()
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == PERMISSION_REQUEST_CODE) {

            // An empty grantResults means the request was interrupted, which counts as not
            // granted. Navigation happens either way; the flag keeps the answer.
            val notificationGranted = if (grantResults.isNotEmpty()) grantResults[0] == PackageManager.PERMISSION_GRANTED else false


            navigateToNextScreen()
            // Written after navigateToNextScreen, which sets the flag to true, so the stored value
            // ends up as notificationGranted, for example false after a denial.
            SharePrefrence(this).putBoolean(SharePrefrence(this).isNotificationAllow, notificationGranted)

        }
    }

    /**
     * Sets isNotificationAllow to true before routing; CLEAR_TASK with NEW_TASK makes the target
     * the only activity in a new task, so back cannot return here.
     */
    fun navigateToNextScreen() {

        SharePrefrence(this).putBoolean(SharePrefrence(this).isNotificationAllow,true)
        if (SharePrefrence(this).getBoolean(SharePrefrence(this).isLogin) == false) {
            val intent = Intent(this@NotificationActivity, LoginScreen::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        } else {

            val intent = Intent(this@NotificationActivity, HomeScreen::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }

    }
    companion object
    {
        const val DEFAULT_VALUE = 0
    }
}
