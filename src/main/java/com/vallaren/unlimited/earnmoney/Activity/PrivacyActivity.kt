/*
 * Shows a portrait privacy screen that does nothing beyond wiring button clicks. Three of the
 * buttons each pass a Config link to CommanClass.openCustomChromeTab. The agree and decline
 * buttons hand off to PrivacyClickListener. The only state is the view binding, which is created
 * in onCreate after CommanClass.setupWindow.
 */
package com.vallaren.unlimited.earnmoney.Activity

import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.vallaren.unlimited.earnmoney.Other.CommanClass
import com.vallaren.unlimited.earnmoney.databinding.ActivityPrivacyBinding
import com.valmenex.PrivacyClickListener

class PrivacyActivity : AppCompatActivity() {

    private var binding: ActivityPrivacyBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CommanClass()
        CommanClass.setupWindow(this@PrivacyActivity)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        binding = ActivityPrivacyBinding.inflate(layoutInflater)
        setContentView(binding!!.root)


        binding!!.tvPrivacy.setOnClickListener {
            CommanClass.openCustomChromeTab(this@PrivacyActivity, Config.PRIVACY_POLICY)
        }

        binding!!.btnDmca.setOnClickListener {
            CommanClass.openCustomChromeTab(this@PrivacyActivity, Config.DCMA)
        }

        binding!!.btnTerms.setOnClickListener {
            CommanClass.openCustomChromeTab(this@PrivacyActivity, Config.TERMS)
        }
        // Agree and decline use the same listener class, and the integer passed (2 for agree, 1
        // for decline) is the only thing that tells them apart.
        binding!!.btnAgree.setOnClickListener(PrivacyClickListener(this, 2))
        binding!!.btnDecline.setOnClickListener(PrivacyClickListener(this, 1))


    }
}
