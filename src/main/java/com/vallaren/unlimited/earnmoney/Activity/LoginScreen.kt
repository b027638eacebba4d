/*
 * Runs the sign-in flow. onCreate builds a Credential Manager request with a Sign in with Google
 * option, asks Firebase Analytics for the app instance id, shows a referral-code dialog when a
 * referral value is stored, and attaches click listeners to the login views. signInToGoogle runs
 * the request, and handleSignIn exchanges a returned Google ID token for a Firebase sign-in whose
 * result goes to a ResultDispatcher. callLoginApi packs a LoginModel, stored preferences and build
 * info into a RequestModel and posts it; on status "1" it stores the user details and opens
 * HomeScreen. The two AsyncTask classes read the advertising id in the background and store it
 * under adId, where callLoginApi reads it.
 */
package com.vallaren.unlimited.earnmoney.Activity

import android.app.Dialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.os.CancellationSignal
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.EditText

import androidx.appcompat.app.AppCompatActivity
import androidx.credentials.CredentialManager
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.GetCredentialException

import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.gson.Gson
import com.valmenex.ValmeNex
import com.valmenex.DialogDismissListener
import com.valmenex.ActionClickListener
import com.valmenex.LoginScreenClickListener
import com.valmenex.ResultDispatcher
import com.valmenex.DeferredRunnable
import com.vallaren.unlimited.earnmoney.Api.Interface
import com.vallaren.unlimited.earnmoney.Async.CallApiDetailsAsync
import com.vallaren.unlimited.earnmoney.Models.LoginModel
import com.vallaren.unlimited.earnmoney.Models.MainResponseData
import com.vallaren.unlimited.earnmoney.Models.RequestModel
import com.vallaren.unlimited.earnmoney.Other.CommanClass
import com.vallaren.unlimited.earnmoney.Other.SharePrefrence
import com.vallaren.unlimited.earnmoney.R
import com.vallaren.unlimited.earnmoney.databinding.ActivityLoginScreenBinding

import java.io.IOException
import java.util.concurrent.Executors

class LoginScreen : AppCompatActivity() {
    /**
     * Null until onCreate inflates it; later code dereferences it with !!, so views may only be
     * touched after setContentView has run.
     */
    var binding: ActivityLoginScreenBinding? = null
    /**
     * Set in onCreate and used by handleSignIn, so a sign-in must not start before onCreate.
     */
    lateinit var mAuth: FirebaseAuth
    /**
     * Assigned only when showReferCodeDialog runs; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var etReferralCode: EditText
    /**
     * Built once in onCreate; signInToGoogle dereferences it with !!, so calling that method
     * before onCreate throws.
     */
    private var credentialRequest: GetCredentialRequest? = null
    lateinit var signinModel: LoginModel
    override fun onCreate( savedInstanceState: Bundle?) {


        super.onCreate(savedInstanceState)
        CommanClass.setupActivity(this)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT


        binding = ActivityLoginScreenBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        signinModel = LoginModel()
        mAuth = FirebaseAuth.getInstance()

        val getCredentialRequestBuilder =GetCredentialRequest.Builder()
        // The request carries a single option, whose server client id comes from R.string.gpp; the
        // two nulls leave the hosted-domain filter and the nonce unset.
        credentialRequest =    getCredentialRequestBuilder
            .addCredentialOption(
                GetSignInWithGoogleOption(
                    getString(
                       R.string.gpp
                    ), null, null
                )
            )
            .build()



        mAuth = FirebaseAuth.getInstance()
        var instance:FirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        val appInstanceId:Task<String?> = instance.getAppInstanceId()

        // The id arrives asynchronously; its completion goes to a ResultDispatcher built with this
        // activity and 2, and onCreate does not wait for it.
        appInstanceId.addOnCompleteListener(ResultDispatcher(this@LoginScreen, 2) as OnCompleteListener<String?>)
        // The dialog appears only when a non-empty referral value is saved under referSplashData;
        // any exception while building or showing it is logged and the screen carries on.
        if (SharePrefrence(this).getString(
                SharePrefrence(this).referSplashData, "").length > 0) {
            try {
                showReferCodeDialog()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


        // Both login views use the same listener class and are told apart by the int: 0 from
        // DEFAULT_VALUE for the image, 1 for the layout.
        val onClickListener = LoginScreenClickListener(this, DEFAULT_VALUE)
        binding!!.loginImage.setOnClickListener(onClickListener)

        val LoginScreenClickListener2 = LoginScreenClickListener(this, 1)
        binding!!.loginLayout.setOnClickListener(LoginScreenClickListener2)


    }
    fun showReferCodeDialog() {
        // Theme_Light makes the dialog fill the screen, and setCancelable(false) means back or an
        // outside tap won't close it, leaving the close icon or submit as the ways out.
        val claimDialog = Dialog(this, android.R.style.Theme_Light)
        claimDialog.window!!.setBackgroundDrawableResource(R.color.transparent)
        claimDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        claimDialog.window!!.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        claimDialog.setContentView(R.layout.dialog_refr)
        claimDialog.setCancelable(false)
        etReferralCode = claimDialog.findViewById(R.id.edt_refr)
        etReferralCode!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // beforeTextChanged fires before every change, including the setText that prefills
                // the stored code, so a DeferredRunnable (16) is queued for that too; post runs it
                // after the current edit completes rather than inside the watcher.
                etReferralCode!!.post(DeferredRunnable(this@LoginScreen,16))
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {}

        })
        if (SharePrefrence(this).getString(
                SharePrefrence(this).referSplashData, "").length > 0){
            try {
                claimDialog.show()
                // Fills the field with the stored referral value, so the user sees the code that
                // was saved earlier.
                etReferralCode!!.setText(SharePrefrence(this).getString(SharePrefrence(this).referSplashData, ""))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Submit gets an ActionClickListener with mode 1 and the dialog; the close icon gets a
        // DialogDismissListener with the dialog and 6.
        claimDialog.findViewById<View>(R.id.btn_submit).setOnClickListener(ActionClickListener(1,claimDialog,this))
        claimDialog.findViewById<View>(R.id.ic_close).setOnClickListener(DialogDismissListener(claimDialog,6))
        // Showing a dialog on a finishing activity's window can throw a BadTokenException, so it
        // is shown only while the activity is alive.
        if (!this.isFinishing) {
            claimDialog.show()
        }
    }

    /**
     * Results are delivered on a new single-thread executor, not the main thread; each call
     * creates its own executor, shut down once the result or error is handled. Errors, including the user cancelling the picker, are only logged
     * and leave the screen as it is.
     */
    fun signInToGoogle()
    {
        // Each call builds its own manager and executor, so repeated taps start independent
        // requests.
        val credentialManager = CredentialManager.create(this)
        val executor = Executors.newSingleThreadExecutor()
      credentialManager.getCredentialAsync(
          context = this,
          request = credentialRequest!!,
          cancellationSignal = CancellationSignal(),
          executor = executor,
          callback = object : CredentialManagerCallback<GetCredentialResponse, GetCredentialException> {
              override fun onResult(result: GetCredentialResponse) {
                  // Runs on the executor thread, so handleSignIn and the Firebase call it makes
                  // start off the main thread.
                  handleSignIn(result)
                  executor.shutdown()
              }

              override fun onError(e: GetCredentialException) {
                  e.printStackTrace()
                  executor.shutdown()
              }
          }
      )

    }
    /**
     * Only a CustomCredential whose type is the Google ID token type is handled; any other
     * credential is ignored without a message, and a token that fails to parse is logged.
     */
    private fun handleSignIn(result: GetCredentialResponse) {
        // Handle the successfully returned credential.
        when (val credential =result.credential )

        {
            // GoogleIdToken credential

            is CustomCredential -> {
                if (credential.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL)
                {
                    try {
                        // Extract the ID token and sign in to Firebase with it.
                        val googleIdTokenCredential = GoogleIdTokenCredential.createFrom(credential.data)
                        // The access token is null because Firebase needs only the Google ID token
                        // to build this credential.
                        val authCredential = GoogleAuthProvider.getCredential(googleIdTokenCredential.idToken, null)
                        mAuth.signInWithCredential(authCredential)
                            .addOnCompleteListener(this, ResultDispatcher(this,0) as OnCompleteListener<AuthResult>)


                    }catch (e: Exception)
                    {
                        e.printStackTrace()
                    }
                }
            }


        }
    }
    /**
     * Any Play services or IO failure yields a null Info; the !! then throws a
     * NullPointerException that is caught, so the task returns null instead of failing.
     */
    class OnCreateAdvertisingIdTask(private val activity: LoginScreen) :
        AsyncTask<Void?, Void?, String?>() {
        override fun doInBackground(vararg params: Void?): String? {
            var advId: String? = null
            val info: AdvertisingIdClient.Info? = try {
                AdvertisingIdClient.getAdvertisingIdInfo(activity.applicationContext)
            } catch (e: GooglePlayServicesNotAvailableException) {
                e.printStackTrace()
                null
            } catch (e: GooglePlayServicesRepairableException) {
                e.printStackTrace()
                null
            } catch (e: IOException) {
                e.printStackTrace()
                null
            }

            try {
                advId = info!!.id
            } catch (e: NullPointerException) {
                e.printStackTrace()
            }
            return advId
        }

        /**
         * Runs on the main thread after doInBackground and passes the id, possibly null, to
         * putString under adId.
         */
        override fun onPostExecute(aVoid: String?) {
            val prefrence = SharePrefrence(activity)
            prefrence.putString(prefrence.adId, aVoid)

        }
    }
    /**
     * Same steps and result as OnCreateAdvertisingIdTask: the advertising id, or null on failure,
     * stored under adId.
     */
    class DialogAdvertisingIdTask(private val activity: LoginScreen) :
        AsyncTask<Void?, Void?, String?>() {
        override fun doInBackground(vararg params: Void?): String? {
            var advId: String? = null
            val info: AdvertisingIdClient.Info? = try {
                AdvertisingIdClient.getAdvertisingIdInfo(activity.applicationContext)
            } catch (e: GooglePlayServicesNotAvailableException) {
                e.printStackTrace()
                null
            } catch (e: GooglePlayServicesRepairableException) {
                e.printStackTrace()
                null
            } catch (e: IOException) {
                e.printStackTrace()
                null
            }

            try {
                advId = info!!.id
            } catch (e: NullPointerException) {
                e.printStackTrace()
            }
            return advId
        }

        override fun onPostExecute(aVoid: String?) {
            val prefrence = SharePrefrence(activity)
            prefrence.putString(prefrence.adId, aVoid)

        }
    }

    /**
     * The RequestModel takes the user fields from loginModel and the rest from preferences, using
     * "" as the default for strings; the call is asynchronous and the outcome is handled only in
     * onDecoded.
     */
    fun callLoginApi(
      loginModel: LoginModel
    ) {
        val requestModel = RequestModel()
        val prefrence2 = SharePrefrence(this)
        requestModel.BA6SAS7 = prefrence2.getString(prefrence2.fcToken, "")
        requestModel.LF3CUH8 = loginModel.firstName
        requestModel.HH2TZB6= loginModel.lastName
        requestModel.OZ7CXN5= loginModel.emailId

        requestModel.DT9QFT8= loginModel.profileImage
        requestModel.JC2JCU0= loginModel.referralCode
        val prefrence3 = SharePrefrence(this)
        requestModel.KK4VHQ2= prefrence3.getString(prefrence3.appVersion, "")
        // Build.MODEL is the device model name and Build.VERSION.RELEASE the user-visible OS
        // version, for example "14".
        requestModel.CX3FLI2 = Build.MODEL
        requestModel.HT1GAF4= Build.VERSION.RELEASE
        requestModel.DSGGSSFG= loginModel.appInstanceId
        requestModel.NU0XTO7 = CommanClass.getDeviceInfo(this)
        val prefrence4 = SharePrefrence(this)
        requestModel.ND6HIQ7 = prefrence4.getString(prefrence4.adId, "")
        val prefrence5 = SharePrefrence(this)
        // ND6HIQ7 and UY7RAU4 both take the stored advertising id, which is "" if no task has
        // saved one yet.
        requestModel.UY7RAU4 = prefrence5.getString(prefrence5.adId, "")
        val prefrence6 = SharePrefrence(this)
        requestModel.KC3SXK2 = prefrence6.getInt(prefrence6.countTodayOpen)
        val prefrence8 = SharePrefrence(this)
        requestModel.TM2UFK8 = prefrence8.getInt(prefrence8.countTotalOpen)
        val prefrence9 = SharePrefrence(this)
        requestModel.BT5PVL8 = prefrence9.getString(prefrence9.utmSource, "")
        val prefrence10 = SharePrefrence(this)
        requestModel.PUJDFNDF =  prefrence10.getInt(prefrence10.countAlvarelClick)
        val prefrence11 = SharePrefrence(this)
        requestModel.PLDFDKFDS = prefrence11.getInt(prefrence11.countPlaytimeClick)
        val prefrence12 = SharePrefrence(this)
        requestModel.ADMKLOM = prefrence12.getInt(prefrence12.countPrivonorClick)
        // A new value from CommanClass.getRandomValue is taken on every call.
        requestModel.RANDOM = CommanClass.getRandomValue()
        CallApiDetailsAsync().callApi(this,
            "https://api.example/Api/App101/HFKJSG",
            requestModel,
            true,
            true,
            object : Interface.OnResponseDecode {
                override fun onDecoded(mainResponseData: MainResponseData?) {
                    // Throws a NullPointerException if decoding produced no data, so neither
                    // branch below runs in that case.
                    mainResponseData!!


                    // Compared case-sensitively with "1"; any other status shows the server
                    // message in an alert and leaves the user on this screen.
                    if (mainResponseData.getStatus().equals("1", ignoreCase = false)) {
                        val responseModel: Any? = mainResponseData.getGamerDetails()
                        val gson = Gson()
                        // The full gamer details are stored as JSON under userData, and the id,
                        // token and balance are also stored as separate entries below.
                        val json = gson.toJson(responseModel)
                        SharePrefrence(this@LoginScreen).putString(SharePrefrence(this@LoginScreen).userData,json)

                        // Throws if status is "1" but no gamer details came back; gson.toJson has
                        // already written "null" under userData in that case.
                        val model = mainResponseData.getGamerDetails()!!
                        val ID: String = model.getCustomUserID()
                        SharePrefrence(this@LoginScreen).putString(SharePrefrence(this@LoginScreen).userId,ID)
                        val token: String = model.getUserToken()
                        SharePrefrence(this@LoginScreen).putString(SharePrefrence(this@LoginScreen).userToken,token)
                        val isLogin = true
                        // NotificationActivity.navigateToNextScreen reads this flag to choose
                        // HomeScreen over LoginScreen.
                        SharePrefrence(this@LoginScreen).putBoolean(SharePrefrence(this@LoginScreen).isLogin,isLogin)
                        val balance: String = model.getEarningPoint()
                        SharePrefrence(this@LoginScreen).putString(SharePrefrence(this@LoginScreen).totalPoints,balance)
                        // The shared instance from getInstance is destroyed only if it was
                        // initialized.
                        if (ValmeNex.getInstance().isInitialized) {
                            ValmeNex.getInstance().destroy()
                        }
                        val intent =
                            Intent(this@LoginScreen, HomeScreen::class.java).putExtra("isFromLogin", true)
                        startActivity(intent)
                        // finishAffinity closes this activity and the ones below it in the task,
                        // so back from HomeScreen does not return to login.
                        finishAffinity()

                    } else {
                        CommanClass.showAlertDialog(
                            this@LoginScreen,
                            getString(R.string.alert_id),
                            mainResponseData.getMessage()
                        )
                    }


                }
            })

    }
    companion object{
        private const val DEFAULT_VALUE = 0
    }
}
