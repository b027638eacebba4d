package com.valmenex

import android.graphics.Bitmap
import androidx.constraintlayout.helper.widget.Carousel
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.room.InvalidationTracker
import androidx.work.CoroutineWorker
import androidx.work.impl.workers.ConstraintTrackingWorker
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.firebase.inappmessaging.internal.ForegroundNotifier
import com.google.firebase.installations.FirebaseInstallations
import com.google.gson.JsonObject
import com.onesignal.common.threading.Waiter
import com.onesignal.core.internal.application.impl.ApplicationService
import com.onesignal.core.internal.purchases.impl.TrackGooglePurchase
import com.onesignal.core.internal.startup.StartupService
import com.alvarel.sdkone.offerwall.ui.OfferWallActivity
import com.vallaren.unlimited.earnmoney.R
import com.vallaren.unlimited.earnmoney.Activity.LoginScreen
import com.vallaren.unlimited.earnmoney.Activity.PointHistoryScreen
import com.vallaren.unlimited.earnmoney.Activity.ScanAndPayActivity
import com.vallaren.unlimited.earnmoney.Fragement.GiveawayFragment
import com.vallaren.unlimited.earnmoney.Other.CommanClass
import io.melrafen.offerwall.MelraFen
import io.melrafen.offerwall.apiServices.ApiServices
import io.melrafen.offerwall.apiServices.RetrofitInstance
import io.melrafen.offerwall.ui.melraFenMainActivity
import kotlinx.coroutines.Job
import callbacks.SdkInitCallback

// Runs one of several deferred actions on target, selected by kind.
class DeferredRunnable(val target: Any, val kind: Int) : Runnable {
    /**
     * Kinds 8 and 9 have no branch of their own, so they fall into the last one and cast target to
     * WebAppInterface.
     */
    override fun run() {
        when (kind) {
            0 -> Carousel.a(target as Carousel)
            1 -> ProcessLifecycleOwner.a(target as ProcessLifecycleOwner)
            2 -> InvalidationTracker.a(target as InvalidationTracker)
            3 -> CoroutineWorker.a(target as CoroutineWorker)
            4 -> ConstraintTrackingWorker.c(target as ConstraintTrackingWorker)
            5 -> ConstraintTrackingWorker.a(target as Job)
            6 -> {
                val initializer = target as WorkInitializer
                val callback = SwitchCallback(initializer, 4)
                initializer.d.f(callback)
            }
            7 -> (target as CarouselLayoutManager).G()
            10 -> ForegroundNotifier.a(target as ForegroundNotifier)
            11 -> FirebaseInstallations.b(target as FirebaseInstallations)
            12 -> ApplicationService.a(target as Waiter)
            13 -> TrackGooglePurchase.a(target as TrackGooglePurchase)
            14 -> StartupService.a(target as StartupService)
            15 -> OfferWallActivity.m(target as OfferWallActivity)
            16 -> {
                val activity = target as LoginScreen
                // Letter spacing is 0.2 while the referral field has text and 0 when it is empty.
                activity.getReferralCodeEditText().letterSpacing = if (activity.getReferralCodeEditText().text.toString().length > 0) 0.2f else 0.0f
            }
            17 -> {
                val activity = target as PointHistoryScreen
                CommanClass()
                // Progress is dismissed first. The screenshot layout is then rendered with the
                // blue_c7c7c7 color, saved, and shared together with shareText.
                CommanClass.dismissProgress()
                CommanClass()
                val bitmap: Bitmap = CommanClass.viewToBitmap(activity.getDetailBinding().layoutScreenShot, activity.getColor(R.color.blue_c7c7c7))
                CommanClass()
                val uriLink = CommanClass.saveBitmap(activity, bitmap)
                CommanClass()
                CommanClass.shareImage(activity, uriLink, activity.shareText)
            }
            18 -> {
                val activity = target as ScanAndPayActivity
                CommanClass()
                CommanClass.dismissProgress()
                CommanClass()
                val bitmap: Bitmap = CommanClass.viewToBitmap(activity.getBinding().layoutScreenShot, activity.getColor(R.color.blue_c7c7c7))
                CommanClass()
                val uriLink = CommanClass.saveBitmap(activity, bitmap)
                CommanClass()
                CommanClass.shareImage(activity, uriLink, activity.shareText)
            }
            19 -> {
                val fragment = target as GiveawayFragment
                // binding!! throws if the fragment's view binding has already been cleared.
                fragment.binding!!.codeInput.letterSpacing = if (fragment.binding!!.codeInput.text.toString().length > 0) 0.2f else 0.0f
            }
            20 -> {
                val melraFen = target as MelraFen
                // Any failure while building or sending the init request is swallowed. enqueue
                // runs asynchronously and reports to SdkInitCallback.
                try {
                    val apiServices: ApiServices = RetrofitInstance.b()
                    val requestBody = JsonObject()
                    requestBody.addProperty("appId", melraFen.c)
                    requestBody.addProperty("userId", melraFen.d)
                    requestBody.addProperty("accountId", melraFen.b)
                    requestBody.addProperty("gaId", melraFen.e)
                    requestBody.addProperty("deviceId", melraFen.f)
                    apiServices.sdkInit(requestBody).enqueue(SdkInitCallback())
                } catch (e: Exception) {
                }
            }
            else -> (target as melraFenMainActivity.WebAppInterface).`this$0`.s.show()
        }
    }
}
