/*
 * Wraps a target and an integer kind in one object that can serve as an RxJava consumer, an
 * activity-result callback or a Play services task listener. Each callback casts target to the
 * type its kind requires. Activity results either pass picked URIs to MediaFilePicker or load a
 * picked image as a bitmap for QR decoding. Task completions drive the Firebase sign-in flow on
 * LoginScreen, store a token or install id, or complete a coroutine deferred. A mismatch between
 * kind and target shows up only when the callback fires, as a ClassCastException.
 */
package com.valmenex

import android.app.Activity.RESULT_OK
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.auth.FirebaseAuth
import com.alvarel.sdkone.offerwall.DeferredTaskCompleter
import com.alvarel.sdkone.offerwall.utils.images.MediaFilePicker
import com.vallaren.unlimited.earnmoney.Activity.LoginScreen
import com.vallaren.unlimited.earnmoney.Activity.QRScanActivity
import com.vallaren.unlimited.earnmoney.Other.CommanClass
import com.vallaren.unlimited.earnmoney.Other.SharePrefrence
import io.reactivex.functions.Consumer
import kotlinx.coroutines.CompletableDeferred
import java.io.IOException

// Routes consumer, activity-result and task-completion callbacks to target, selected by kind.
class ResultDispatcher(val target: Any, val kind: Int) : Consumer<Any?>, ActivityResultCallback<Any?>, OnCompleteListener<Any?> {
    /**
     * Only kind 1 acts; target must then be a TaskCompletionSource, or the cast throws.
     */
    override fun accept(o: Any?) {
        when (kind) {
            1 -> (target as TaskCompletionSource<Any?>).setResult(o)
        }
    }

    override fun onActivityResult(o: Any?) {
        when (kind) {
            // Kind 0 casts the result to a list of nullable URIs. Any other kind treats it as an
            // ActivityResult for QRScanActivity.
            0 -> MediaFilePicker.onPicked(target as MediaFilePicker, o as List<Uri?>)
            else -> {
                val activity = target as QRScanActivity
                val activityResult = o as ActivityResult
                // Only an OK result whose Intent carries a non-null data URI is decoded; cancelled
                // picks and empty intents fall through and do nothing.
                if (activityResult.resultCode == RESULT_OK && activityResult.data != null) {
                    val imageUri = activityResult.data!!.getData()
                    if (imageUri != null) {
                        try {
                            // getBitmap reads the whole image through the content resolver on the
                            // calling thread. An IOException is printed and the decode is skipped,
                            // while other exceptions propagate.
                            val bitmap: Bitmap = MediaStore.Images.Media.getBitmap(activity.getContentResolver(), imageUri)
                            activity.decodeQrFromBitmap(bitmap)
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }

    /**
     * Kind 0 finishes Firebase sign-in. Kinds 1 and 3 store the token under fcToken, and kind 2
     * stores the install id. Any other kind hands the task to DeferredTaskCompleter.complete with the deferred.
     */
    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            0 -> {
                val activity = target as LoginScreen
                try {
                    // On failure, the else branch closes the progress indicator and signs out of
                    // FirebaseAuth.
                    if (task.isSuccessful) {
                        val mAuth: FirebaseAuth = activity.mAuth
                        // The user comes from mAuth's current user rather than from the task
                        // result, so it reflects whatever account FirebaseAuth holds when the task
                        // completes.
                        val user = mAuth.getCurrentUser()
                        if (user?.email != null) {
                            activity.signinModel.emailId = user.email
                        }
                        if (user?.photoUrl != null) {
                            // replace swaps every "96" substring in the trimmed URL for "256", so
                            // "a/96/b" becomes "a/256/b", and any other "96" in the URL changes
                            // too.
                            activity.signinModel.profileImage = user.photoUrl.toString().trim().replace("96", "256")
                        }
                        val displayName = user?.displayName?.trim()
                        // A name with an inner space splits on single spaces. "First Middle Last"
                        // gives first "First" and last "Last".
                        if (user != null && displayName != null && displayName.contains(" ")) {
                            // Splitting on single spaces keeps empty pieces for runs of spaces, so
                            // "Ann  Lee" gives ["Ann", "", "Lee"]; because the name is trimmed,
                            // first and last still land on the outer words.
                            val fname = user.displayName!!.trim().split(" ").toTypedArray()
                            activity.signinModel.firstName = fname[0]
                            activity.signinModel.lastName = fname[fname.size - 1]
                        } else {
                            // A name without an inner space goes wholly into firstName, and a null
                            // user or name gives an empty first name.
                            activity.signinModel.firstName = user?.displayName ?: ""
                            activity.signinModel.lastName = ""
                        }
                        CommanClass()
                        CommanClass.dismissProgress()
                        CommanClass()
                        // callLoginApi receives the model filled above, so the email, image and
                        // name assignments must come before this call; without a network, only a
                        // message is shown.
                        if (CommanClass.isNetworkAvailable(activity))
                        {
                            activity.callLoginApi(activity.signinModel)
                        }
                        else
                        {
                            CommanClass()
                            CommanClass.showMessage(activity, "No internet connection")
                        }
                    } else {
                        CommanClass()
                        CommanClass.dismissProgress()
                        FirebaseAuth.getInstance().signOut()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            1 -> {
                val activity = target as LoginScreen
                if (task.isSuccessful) {
                    // Kinds 1 and 3 run the same code: a successful result is cast to a nullable
                    // String and written under the key held in the fcToken property.
                    val deviceToken = task.result as String?
                    SharePrefrence(activity).putString(SharePrefrence(activity).fcToken, deviceToken)
                }
            }
            2 -> {
                val activity = target as LoginScreen
                if (task.isSuccessful) {
                    // A failed task leaves appInstanceId unchanged.
                    val installId = task.result as String?
                    activity.signinModel.appInstanceId = installId
                }
            }
            3 -> {
                val activity = target as LoginScreen
                if (task.isSuccessful) {
                    val deviceToken = task.result as String?
                    SharePrefrence(activity).putString(SharePrefrence(activity).fcToken, deviceToken)
                }
            }
            else -> DeferredTaskCompleter.complete(target as CompletableDeferred<Any?>, task)
        }
    }
}
