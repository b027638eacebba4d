/*
 * Runs a contact and support form that optionally reopens an existing ticket, lets the user attach
 * one image and posts the form to a server. onCreate reads extras: withdrawId shows the ticket
 * extras, and ticketId also fetches that ticket's stored text and photo into the form. The image
 * picker callbacks store the chosen file's path in imagePath, which sendContactRequest reads later
 * when it builds the upload request. On success, sendContactRequest returns the new ticket id
 * through setResult and shows a dialog. State shared across callbacks lives in imagePath,
 * responseData and hasTicketId.
 */
package com.vallaren.unlimited.earnmoney.Activity

import android.app.Dialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity

import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.valmenex.AppUtils
import com.valmenex.ContactUsClickListener
import com.valmenex.DialogDismissClickListener
import com.valmenex.DialogDismissListener
import com.vallaren.unlimited.earnmoney.Api.Interface
import com.vallaren.unlimited.earnmoney.Async.CallApiDetailsImageAsync
import com.vallaren.unlimited.earnmoney.Models.ChildMenuItems
import com.vallaren.unlimited.earnmoney.Models.MainResponseData
import com.vallaren.unlimited.earnmoney.Models.RequestModel
import com.vallaren.unlimited.earnmoney.Other.CommanClass
import com.vallaren.unlimited.earnmoney.Other.SharePrefrence
import com.vallaren.unlimited.earnmoney.R
import com.vallaren.unlimited.earnmoney.databinding.ActivityContactUsBinding

import java.io.File

/**
 * Screen state is kept in fields because it is written by asynchronous callbacks (picker result,
 * ticket fetch) and read later by sendContactRequest and by the text watchers.
 */
class ContactUsActivity : AppCompatActivity() {
    lateinit var binding: ActivityContactUsBinding
    /**
     * Filled once in onCreate from the JSON string stored under the userData preference key.
     */
    var menuItems: ChildMenuItems? = null
    /**
     * Null until an image is picked; afterwards the picker callback or onActivityResult overwrites
     * it, so only the latest pick is sent as setImage1.
     */
    var imagePath: String? = null
    /**
     * Becomes true only when both withdrawId and ticketId extras are present, because it is
     * assigned inside the withdrawId branch; ticketId alone leaves it false and skips the fetch.
     */
    var hasTicketId = false
    /**
     * Compared against requestCode in onActivityResult; a result with this code and RESULT_OK is
     * treated as a gallery pick.
     */
    val galleryRequestCode = 105
    /**
     * Shared by onRequestPermissionsResult and onActivityResult; a result with this code in either
     * one opens the photo picker.
     */
    val permissionRequestCode = 200
    /**
     * Set only when the ticket fetch returns status "1"; the second text watcher dereferences it,
     * and that watcher is registered only after this assignment.
     */
    var responseData: MainResponseData? = null
    /**
     * Registered as a property initializer because AndroidX requires registerForActivityResult to
     * be called before the activity reaches STARTED; calling it later throws.
     */
    val pickMediaLauncher: ActivityResultLauncher<PickVisualMediaRequest> =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri: Uri? ->
            if (uri == null) {
                // A null uri means the picker closed without a selection; imagePath keeps its
                // previous value.
                Toast.makeText(this, "No image Selected", Toast.LENGTH_SHORT).show()
            } else {
                // The elvis operator stores an empty string rather than null when the uri cannot
                // be resolved to a file path.
                imagePath = CommanClass().getPathFromUri(this, uri) ?: ""
                // The preview is loaded from the uri itself, not from imagePath, so it still shows
                // when the path lookup returned nothing.
                Glide.with(applicationContext).load(uri).into(binding.f)
                binding.i.setText("Image Is Uploaded")
            }
        }

    /**
     * Order matters here: the binding must exist before any view is touched, and hasTicketId must
     * be set before the fetch block that reads it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CommanClass().setupWindow(this)
        this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        binding = ActivityContactUsBinding.inflate(getLayoutInflater())

        setContentView(binding.getRoot())

        // When nothing is stored, the "" default is what gets parsed; Gson returns null for empty
        // input, so menuItems stays null.
        this.menuItems = Gson().fromJson(
            SharePrefrence(this).getString(SharePrefrence(this).userData, ""),
            ChildMenuItems::class.java
        )

        // The extras bundle is null-checked first, so the later !! calls in this branch cannot
        // fail on a missing bundle.
        if (getIntent().getExtras() != null && getIntent().getExtras()!!
                .containsKey("withdrawId")
        ) {
            binding.h.visibility = View.VISIBLE
            // getString returns null when transactionId is absent, which clears j.
            binding.j.text = getIntent().getExtras()!!
                .getString("transactionId")
            binding.d.hint = "Please enter your ticket details here*"
            // Only checks that the key is present; the ticketId value itself is read later, at the
            // fetch.
            this.hasTicketId = getIntent().getExtras()!!
                .containsKey("ticketId")
            // NONE (0) is the mode handed to ContactUsClickListener for b.
            binding.b.setOnClickListener(
                ContactUsClickListener(
                    this, ContactUsActivity.Companion.NONE
                )
            )
        }


        // c starts disabled and is re-enabled by the watcher below once d holds text.
        binding.c.setEnabled(false)
        binding.d.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?, start: Int, before: Int, count: Int
            ) {
                // isBlank also treats whitespace as empty, so typing "   " keeps c disabled while
                // "a" enables it.
                binding.c.setEnabled(!(s == null || s.isBlank()))
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })


        // The same ContactUsClickListener class is used for c, e and g; only the integer argument
        // (1, 2, 3) differs.
        binding.c.setOnClickListener(
            ContactUsClickListener(
                this, 1
            )
        )
        // Load the details of the ticket this screen was opened for
        if (this.hasTicketId) {
            // Without a network, only a message is shown and no request is made.
            if (CommanClass().isNetworkAvailable(this)) {
                val subjectId = getIntent().getExtras()!!.getString("ticketId")
                // The fetch request carries app version, user id, device model, OS release, device
                // id, the stored ad id and stored counters; preference strings default to "".
                val requestModel = RequestModel()
                requestModel.setTA4GOG5(
                    SharePrefrence(this).getString(
                        SharePrefrence(this).appVersion,
                        ""
                    )
                )
                requestModel.setGM3HFC5(
                    SharePrefrence(this).getString(
                        SharePrefrence(this).userId,
                        ""
                    )
                )
                requestModel.setDE3ZET1(Build.MODEL)
                // The ticketId extra is the only ticket-specific value in this request.
                requestModel.setKX9VAT5(subjectId)
                requestModel.setPC9FWX6(Build.VERSION.RELEASE)
                requestModel.setND4PZY5(CommanClass().getDeviceId(this))
                // The same stored adId value is written to two fields.
                requestModel.setNP5WOC5(
                    SharePrefrence(this).getString(
                        SharePrefrence(this).adId,
                        ""
                    )
                )
                requestModel.setYN8OMV8(
                    SharePrefrence(this).getString(
                        SharePrefrence(this).adId,
                        ""
                    )
                )
                // The stored counters are sent through getInt unchanged.
                requestModel.setDO4OEF1(
                    SharePrefrence(this).getInt(
                        SharePrefrence(this).countTodayOpen
                    )
                )
                requestModel.setWA7KPC3(
                    SharePrefrence(this).getInt(
                        SharePrefrence(this).countTotalOpen
                    )
                )
                requestModel.setPUJDFNDF(
                    SharePrefrence(this).getInt(
                        SharePrefrence(this).countAlvarelClick
                    )
                )
                requestModel.setPLDFDKFDS(
                    SharePrefrence(this).getInt(
                        SharePrefrence(this).countPlaytimeClick
                    )
                )
                requestModel.setADMKLOM(
                    SharePrefrence(this).getInt(
                        SharePrefrence(this).countPrivonorClick
                    )
                )
                // A fresh random value is attached to each request.
                requestModel.setRANDOM(CommanClass().getRandomValue())
                // The call is asynchronous; onDecoded runs when the decoded response arrives,
                // after onCreate has already returned.
                CallApiDetailsImageAsync().callApi(
                    this@ContactUsActivity,
                    "https://api.example/Api/App101/GFHGHGHBGF",
                    requestModel,
                    object : Interface.OnResponseDecode {
                        override fun onDecoded(data: MainResponseData?) {
                            // Only the exact string "1" counts as success, since ignoreCase is
                            // false; every other status falls through to the alert below.
                            if (data!!.getStatus().equals("1", ignoreCase = false)) {
                                // The stored earning balance is replaced only when the response's
                                // earning point is non-empty, so an empty value keeps the old
                                // balance.
                                if (!AppUtils.isEarningPointEmpty(data)) {
                                    SharePrefrence(this@ContactUsActivity).putString(
                                        SharePrefrence(this@ContactUsActivity).earningBalance, data.earningPoint
                                    )
                                }

                                try {
                                    this@ContactUsActivity.responseData = data
                                    // Either way g is hidden; only a non-empty photos URL also
                                    // changes i's text and loads the stored photo into f.
                                    if (!CommanClass().isStringNullOrEmpty(responseData!!.photos)) {
                                        binding.g.visibility = View.GONE
                                        binding.i.text = "Click to View Image"
                                        // The image is resized to a square of image_size pixels,
                                        // then center-cropped before corners are rounded by
                                        // image_radio; cropping first makes the rounding apply to
                                        // the final square.
                                        Glide.with(this@ContactUsActivity)
                                            .load(responseData!!.photos)
                                            .override(
                                                this@ContactUsActivity.getResources()
                                                    .getDimensionPixelSize(R.dimen.image_size),
                                                this@ContactUsActivity.getResources()
                                                    .getDimensionPixelSize(R.dimen.image_size)
                                            )
                                            .apply(
                                                RequestOptions().transform(
                                                    MultiTransformation(
                                                        *arrayOf<Transformation<Bitmap?>?>(
                                                            CenterCrop(),
                                                            RoundedCorners(this@ContactUsActivity.getResources().getDimensionPixelSize(
                                                                    R.dimen.image_radio
                                                                ))
                                                        )
                                                    )
                                                )
                                            ).into(binding.f)
                                    } else {
                                        binding.g.visibility = View.GONE
                                    }

                                    // This watcher is added next to the first one rather than
                                    // replacing it. Since afterTextChanged runs after
                                    // onTextChanged, its setEnabled call decides c's final state
                                    // when a stored query exists.
                                    binding.d.addTextChangedListener(object : TextWatcher {
                                        override fun beforeTextChanged(
                                            charSequence: CharSequence, i: Int, i2: Int, i3: Int
                                        ) {
                                        }

                                        override fun onTextChanged(
                                            charSequence: CharSequence, i: Int, i2: Int, i3: Int
                                        ) {
                                        }

                                        override fun afterTextChanged(editable: Editable) {
                                            if (!CommanClass().isStringNullOrEmpty(responseData!!
                                                    .getGETQuery()
                                                )
                                            ) {
                                                // Comparison is on trimmed text: with stored query
                                                // "Hello", typing "Hello " gives equal text, so c is
                                                // hidden and disabled; "Hello!" makes c visible,
                                                // enabled and labelled "Submit Changes".
                                                binding.c.setVisibility(
                                                    if (binding.d.getText()
                                                            .toString().trim { it <= ' ' } == responseData!!
                                                            .getGETQuery().trim()) View.GONE else View.VISIBLE
                                                )
                                                binding.c.setEnabled(
                                                    !(binding.d.getText()
                                                        .toString()
                                                        .trim { it <= ' ' } == responseData!!.getGETQuery()
                                                        .trim())
                                                )
                                                binding.c.setText(
                                                    if (binding.d.getText()
                                                            .toString()
                                                            .trim { it <= ' ' } != responseData!!
                                                        .getGETQuery()
                                                        .trim()
                                                    ) "Submit Changes" else "Submit"
                                                )
                                            }
                                        }
                                    })
                                    // Setting the text after the watcher is registered makes the
                                    // watchers run at once; the text then equals the stored query,
                                    // so c starts hidden.
                                    binding.d.setText(if (responseData != null) responseData!!
                                        .getGETQuery() else null)
                                } catch (e: Exception) {
                                    // Any exception while filling the form is only printed; the
                                    // form stays as it was.
                                    e.printStackTrace()
                                }
                                // Returning here skips the failure alert that follows.
                                return
                            }
                            // Any status other than "1" shows the server's message in an alert
                            // titled with the app name.
                            CommanClass().showAlertDialog(
                                this@ContactUsActivity,
                                this@ContactUsActivity.getString(R.string.app_name),
                                data.getMessage()
                            )
                        }
                    })
            } else {
                // The fetch is skipped, but b is still made visible below.
                CommanClass().showMessage(this, "No internet connection")
            }
            // Runs right after the request is started, not when it completes, so b is visible for
            // every ticketId launch whatever the fetch outcome.
            binding.b.visibility = View.VISIBLE
        }

        // e and g get the same listener class with modes 2 and 3.
        binding.e.setOnClickListener(
            ContactUsClickListener(
                this,
                2
            )
        )
        binding.g.setOnClickListener(
            ContactUsClickListener(
                this,
                3
            )
        )
    }

    /**
     * Each argument maps to exactly one request setter; the image is not a parameter but is read
     * from imagePath when the call is made.
     */
    fun sendContactRequest(
        subjectId: String?,
        nameValue: String?,
        emailValue: String?,
        phoneValue: String?,
        businessValue: String?,
        messageValue: String?,
        reasonValue: String?
    ) {
        // This request uses a different set of setter names from the ticket fetch for the same app
        // version, user id, model and ad id values; only PC9FWX6, ND4PZY5 and the counter and
        // random setters are shared.
        val requestModel = RequestModel()
        requestModel.setLW7YAV5(
            SharePrefrence(this).getString(
                SharePrefrence(this).appVersion,
                ""
            )
        )
        requestModel.setBO2ZQE1(
            SharePrefrence(this).getString(
                SharePrefrence(this).userId,
                ""
            )
        )
        requestModel.setUK7KYV6(Build.MODEL)
        requestModel.setOM6XZY3(subjectId)
        requestModel.setZB8XEV5(nameValue)
        requestModel.setNZ4KOA4(emailValue)
        // May be null if no image was picked, or "" if the picked uri had no resolvable path.
        requestModel.setImage1(this.imagePath)
        requestModel.setZA8MHX9(phoneValue)
        requestModel.setQB0XJG1(messageValue)
        requestModel.setSZ1PGF0(reasonValue)
        requestModel.setOF1DKW0(businessValue)
        requestModel.setPC9FWX6(Build.VERSION.RELEASE)
        requestModel.setND4PZY5(CommanClass().getDeviceId(this))
        requestModel.setZE4GVG7(
            SharePrefrence(this).getString(
                SharePrefrence(this).adId,
                ""
            )
        )
        requestModel.setQU8WGI4(
            SharePrefrence(this).getString(
                SharePrefrence(this).adId,
                ""
            )
        )
        requestModel.setDS9GFT6(
            SharePrefrence(this).getInt(
                SharePrefrence(this).countTodayOpen
            )
        )
        requestModel.setQS7SPV4(
            SharePrefrence(this).getInt(
                SharePrefrence(this).countTotalOpen
            )
        )
        requestModel.setPUJDFNDF(
            SharePrefrence(this).getInt(
                SharePrefrence(this).countAlvarelClick
            )
        )
        requestModel.setPLDFDKFDS(
            SharePrefrence(this).getInt(
                SharePrefrence(this).countPlaytimeClick
            )
        )
        requestModel.setADMKLOM(
            SharePrefrence(this).getInt(
                SharePrefrence(this).countPrivonorClick
            )
        )
        // A fresh random value, as in the fetch request.
        requestModel.setRANDOM(CommanClass().getRandomValue())
        // Posts to a different endpoint than the fetch; the result is handled in onDecoded.
        CallApiDetailsImageAsync().callApi(
            this@ContactUsActivity,
            "https://api.example/Api/App101/HJJFGHFDDF",
            requestModel,
            object : Interface.OnResponseDecode {
                override fun onDecoded(data: MainResponseData?) {
                    // Three outcomes: "1" means success with a result and dialog, "0" logs a
                    // failure event and alerts, and anything else only alerts.
                    if (data!!.getStatus().equals("1", ignoreCase = false)) {
                        if (!AppUtils.isEarningPointEmpty(data)) {
                            SharePrefrence(this@ContactUsActivity).putString(
                                SharePrefrence(this@ContactUsActivity).earningBalance, data.earningPoint
                            )
                        }

                        // The success event is logged only when messageValue is null or empty.
                        if (CommanClass().isStringNullOrEmpty(messageValue)) {
                            CommanClass().logEvent(
                                this@ContactUsActivity,
                                "Feedback",
                                "Submit Feedback -> Success"
                            )
                        }

                        try {
                            // The picked file is drawn again into f with the same size and
                            // rounding used elsewhere; any exception from this is ignored.
                            if (this@ContactUsActivity.imagePath != null) {
                                Glide.with(this@ContactUsActivity)
                                    .`as`(Drawable::class.java).load(
                                        File(this@ContactUsActivity.imagePath)
                                    )
                                    .override(
                                        this@ContactUsActivity.getResources()
                                            .getDimensionPixelSize(R.dimen.image_size),
                                        this@ContactUsActivity.getResources()
                                            .getDimensionPixelSize(R.dimen.image_size)
                                    )
                                    .apply(
                                        RequestOptions().transform(
                                            MultiTransformation(
                                                *arrayOf<Transformation<Bitmap?>?>(
                                                    CenterCrop(),
                                                    RoundedCorners(this@ContactUsActivity.getResources().getDimensionPixelSize(
                                                            R.dimen.image_radio
                                                        ))
                                                )
                                            )
                                        )
                                    )
                                    .into(binding.f)
                            }
                        } catch (e: Exception) {
                        }

                        // The ticket id from the response is returned to the launching screen;
                        // setResult runs before the dialog, so the result is in place whenever the
                        // activity finishes.
                        val resultIntent = Intent()
                        resultIntent.putExtra("ticketId", data.getSUBTicketID())
                        setResult(RESULT_OK, resultIntent)
                        val title = this@ContactUsActivity.getString(R.string.app_name)
                        val message = data.getMessage()
                        try {
                            // The dialog uses a full light theme with a transparent background,
                            // making R.layout.dialog look like a custom alert.
                            val dialog = Dialog(this@ContactUsActivity, android.R.style.Theme_Light)
                            dialog.getWindow()!!.setBackgroundDrawableResource(R.color.transparent)
                            // requestWindowFeature must come before setContentView; Android throws
                            // if a window feature is requested after content is added.
                            dialog.requestWindowFeature((Window.FEATURE_NO_TITLE))
                            dialog.getWindow()!!.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                            dialog.setContentView(R.layout.dialog)
                            // Not cancelable, so back or outside taps do nothing; it closes only
                            // through the close icon or button listeners.
                            dialog.setCancelable(false)
                            (dialog.findViewById<View?>(R.id.close_dialog) as ImageView).setOnClickListener(
                                DialogDismissListener(dialog, 18)
                            )
                            val buttonYes = dialog.findViewById<View?>(R.id.button) as RelativeLayout
                            (dialog.findViewById<View?>(R.id.title) as TextView).text = title
                            (dialog.findViewById<View?>(R.id.errorMessage) as TextView).text =
                                message
                            // DialogDismissClickListener also receives this activity and a mode
                            // value, in addition to the dialog.
                            buttonYes.setOnClickListener(
                                DialogDismissClickListener(
                                    dialog, true, this@ContactUsActivity, 1
                                )
                            )
                            // Showing a dialog on a finishing activity can fail with a window
                            // token error, so it is shown only while the activity is alive.
                            if (!this@ContactUsActivity.isFinishing()) {
                                dialog.show()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        return
                    } else if (data.getStatus().equals("0", ignoreCase = false)) {
                        // On status "0", a failure event is logged only when the submitted message
                        // is empty.
                        if (messageValue!!.length == 0) {
                            CommanClass().logEvent(
                                this@ContactUsActivity,
                                "Feedback",
                                "Submit Feedback -> Fail"
                            )
                        }

                        CommanClass().showAlertDialog(
                            this@ContactUsActivity,
                            this@ContactUsActivity.getString(R.string.app_name),
                            data.getMessage()
                        )
                    } else {
                        // Unrecognised statuses get the same alert, with no analytics event.
                        CommanClass().showAlertDialog(
                            this@ContactUsActivity,
                            this@ContactUsActivity.getString(R.string.app_name),
                            data.getMessage()
                        )
                    }
                }
            })
    }

    /**
     * Asks the system photo picker for images only; the result arrives in the pickMediaLauncher
     * callback, not in onActivityResult.
     */
    fun pickImage() {
        val photoPicker = PickVisualMediaRequest.Builder()
            .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly)
            .build()
        pickMediaLauncher.launch(photoPicker)
    }

    /**
     * Handles two request codes: a gallery pick with RESULT_OK, or the permission code on Android
     * 11 (API 30) and later, which opens the picker.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == this.galleryRequestCode && resultCode == RESULT_OK) {
            if (data != null) {
                try {
                    val selectedImageUri = data.data
                    if (selectedImageUri != null) {
                        // This path has no "" fallback; if the lookup returns null, File(null)
                        // throws and the catch below prints the error.
                        this.imagePath = CommanClass().getPathFromUri(this, selectedImageUri)
                        Glide.with(this)
                            .`as`(Drawable::class.java).load(File(this.imagePath))
                            .override(
                                this@ContactUsActivity.getResources()
                                    .getDimensionPixelSize(R.dimen.image_size),
                                this@ContactUsActivity.getResources()
                                    .getDimensionPixelSize(R.dimen.image_size)
                            )
                            .apply(
                                RequestOptions().transform(
                                    MultiTransformation(
                                        *arrayOf<Transformation<Bitmap?>?>(
                                            CenterCrop(),
                                            RoundedCorners(this@ContactUsActivity.getResources().getDimensionPixelSize(
                                                    R.dimen.image_radio
                                                ))
                                        )
                                    )
                                )
                            ).into(binding.f)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else if (requestCode == this.permissionRequestCode && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Opened whatever resultCode this result carries.
            pickImage()
        }
    }

    /**
     * Opens the picker on the permission request code without checking grantResults, so a denied
     * request still opens it.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == this.permissionRequestCode) {
            pickImage()
        }
    }

    companion object {
        /**
         * Mode value passed to ContactUsClickListener for b in onCreate.
         */
        const val NONE = 0
    }
}
