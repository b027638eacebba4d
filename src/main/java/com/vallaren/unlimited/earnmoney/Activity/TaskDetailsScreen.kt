/*
 * Activity showing one task, chosen by the "taskId" intent extra, where the user can upload a
 * proof image and share the task. onCreate inflates the layout, shows the balance, wires the
 * clicks and requests task details; TaskDetailsResponseDecoder then fills the views and sets
 * taskDetailsData. callShareTaskApi sends a second request, whose decoder sets shareData and calls
 * shareFromResponse. That method either copies a link or goes through shareImageWithText.
 * imagePickerLauncher records the picked image in imagePath for the upload.
 */
package com.vallaren.unlimited.earnmoney.Activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.valmenex.TaskDetailsClickListener
import com.vallaren.unlimited.earnmoney.Api.Apiname
import com.vallaren.unlimited.earnmoney.Api.Interface
import com.vallaren.unlimited.earnmoney.Async.CallApiDetailsAsync
import com.vallaren.unlimited.earnmoney.Async.ImageDownloadUtils
import com.vallaren.unlimited.earnmoney.Models.MainResponseData
import com.vallaren.unlimited.earnmoney.Models.RequestModel
import com.vallaren.unlimited.earnmoney.Other.CommanClass
import com.vallaren.unlimited.earnmoney.Other.SharePrefrence
import com.vallaren.unlimited.earnmoney.databinding.ActivityTaskDetailsScreenBinding
import java.io.File

class TaskDetailsScreen : AppCompatActivity() {
    /**
     * The dashboard reply parsed from preferences in onCreate. It is null when nothing is stored,
     * because Gson returns null for an empty string.
     */
    var savedResponse: MainResponseData? = null
    /**
     * Set by TaskDetailsResponseDecoder on success; reading it earlier throws.
     */
    lateinit var taskDetailsData: MainResponseData
    /**
     * Set by ShareTaskResponseDecoder. shareImageWithText reads its type and WhatsApp message, so
     * it must be set before sharing; hasShareData lets callers check first.
     */
    lateinit var shareData: MainResponseData
    val hasShareData get() = this::shareData.isInitialized
    /**
     * Path of the picked image. It stays empty when nothing was picked or the URI could not be
     * turned into a path.
     */
    var imagePath: String = ""
    lateinit var binding: ActivityTaskDetailsScreenBinding
    /**
     * Also appended to cached share image names, so each task keeps its own file.
     */
    var taskId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CommanClass().setupActivity(this)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        binding = ActivityTaskDetailsScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // get dashboard data from shared prefrence
        savedResponse = Gson().fromJson<MainResponseData>(
            SharePrefrence(this).getString(SharePrefrence(this).dashboardData, ""),
            MainResponseData::class.java
        )

        // receive data from intent
        taskId = intent.getStringExtra("taskId")
        // Each click handler is a TaskDetailsClickListener told apart only by its index. Indexes 0 to 7 are
        // used between this screen and TaskDetailsResponseDecoder, so a new handler needs an
        // unused index.
        binding.layoutPoints.setOnClickListener(TaskDetailsClickListener(this, 0))

        // The "balance + task balance" form needs a login and a taskBalance in the dashboard data.
        // When logged in, savedResponse must be non-null or !! throws; when not logged in, &&
        // never reaches it.
        if (SharePrefrence(this).getBoolean(SharePrefrence(this).isLogin) == true && savedResponse!!.taskBalance != null) {
            val balance: String = SharePrefrence(this).getEarningBalance()
            val pointAdd: String = CommanClass().getTaskBalance(this)
            // For example, balance "120" and task balance "30" show "120 + 30".
            val taskPoint = "$balance + $pointAdd"
            binding.points.text = taskPoint
        } else {
            val balance: String = SharePrefrence(this).getEarningBalance()
            val taskPoint = balance
            binding.points.text = taskPoint
        }

        // set listener
        binding.ivBack.setOnClickListener(TaskDetailsClickListener(this, 1))

        binding.layoutSelectImage.setOnClickListener(TaskDetailsClickListener(this, 2))

        binding.btnUpload.setOnClickListener(TaskDetailsClickListener(this, 3))

        // call taskDetails api
        callTaskDetailsApi(taskId!!)
    }

    // call taskDetails Api
    private fun callTaskDetailsApi(taskId: String?) {
        // The task-details request goes to Apiname.baseUrl, and TaskDetailsResponseDecoder is the
        // callback for its reply.
        val requestModel = callRequestModel(taskId)
        val apiname = Apiname()
        val baseUrl = apiname.baseUrl
        val decode: Interface.OnResponseDecode = TaskDetailsResponseDecoder(this)
        CallApiDetailsAsync().callApi(this, baseUrl, requestModel, true, true, decode)
    }

    /**
     * Builds the task-details request from the stored token, user id, app version, ad id and open
     * and click counters, plus device model, OS release and device id. Missing string preferences
     * are sent as empty strings. TH6LUI7 and OY4HQZ6 both carry the ad id.
     */
    private fun callRequestModel(taskId: String?): RequestModel {
        val requestModel = RequestModel()
        requestModel.EN2UGP8 = SharePrefrence(this).getString(SharePrefrence(this).fcToken, "")
        requestModel.FY8NTY8 = SharePrefrence(this).getString(SharePrefrence(this).userId, "")
        requestModel.OS1TSA5 = SharePrefrence(this).getString(
            SharePrefrence(
                this
            ).appVersion, ""
        )
        requestModel.WO6YFB2 = Build.MODEL
        requestModel.PC9FWX6 = Build.VERSION.RELEASE
        // HS1WWN5 carries the task id here, while the share request puts it in ZM6QUO2, so the two
        // builders cannot be swapped.
        requestModel.HS1WWN5 = taskId
        requestModel.ND4PZY5 = CommanClass().getDeviceId(this)
        requestModel.TH6LUI7 = SharePrefrence(this).getString(SharePrefrence(this).adId, "")
        requestModel.OY4HQZ6 = SharePrefrence(this).getString(SharePrefrence(this).adId, "")
        requestModel.TK7WOT6 = SharePrefrence(this).getInt(SharePrefrence(this).countTodayOpen)
        requestModel.UN5WQC1 = SharePrefrence(this).getInt(SharePrefrence(this).countTotalOpen)
        requestModel.PUJDFNDF = SharePrefrence(this).getInt(SharePrefrence(this).countAlvarelClick)
        requestModel.PLDFDKFDS =
            SharePrefrence(this).getInt(SharePrefrence(this).countPlaytimeClick)
        requestModel.ADMKLOM = SharePrefrence(this).getInt(SharePrefrence(this).countPrivonorClick)
        requestModel.RANDOM = CommanClass().getRandomNumber()
        return requestModel
    }

    companion object {
        @JvmField
        val ZERO_VALUE = 0
    }

    // select image from gallery
    val imagePickerLauncher =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri: Uri? ->
            uri?.let {
                // As a field initializer, the launcher is registered while the activity is
                // constructed, before it starts, as registerForActivityResult requires. A null
                // path becomes "", and File("").name is then also empty.
                imagePath = CommanClass().getPathFromUri(this, uri) ?: ""
                val imageName = File(imagePath).name.toString()
                // The preview loads from the URI itself, so it shows even when no file path could
                // be resolved.
                Glide.with(applicationContext).load(uri).into(binding.ivSelectedImage)
                binding.tvImageName.setText(imageName)
                // The upload button appears only after a pick; ImageUploadResponseDecoder hides it
                // again after a successful upload.
                binding.btnUpload.visibility = View.VISIBLE
            } ?: run {
                // A cancelled pick gives a null URI and keeps the previous selection and
                // imagePath.
                Toast.makeText(this@TaskDetailsScreen, "No image Selected", Toast.LENGTH_SHORT)
                    .show()
            }
        }

    //api for share task
    fun callShareTaskApi(taskId: String?, shareType: String?) {
        // Carries the same kinds of values as callRequestModel but under other field names. It
        // goes to a fixed endpoint instead of baseUrl. shareType is not sent; it is only handed to
        // the decoder.
        val requestModel = RequestModel()
        requestModel.EN2UGP8 = SharePrefrence(this).getString(SharePrefrence(this).fcToken, "")
        requestModel.CS9URA1 = SharePrefrence(this).getString(SharePrefrence(this).userId, "")
        requestModel.OQ1UBB3 = SharePrefrence(this).getString(
            SharePrefrence(
                this
            ).appVersion, ""
        )
        requestModel.WM3VUH0 = Build.MODEL
        requestModel.PC9FWX6 = Build.VERSION.RELEASE
        requestModel.ZM6QUO2 = taskId
        requestModel.ND4PZY5 = CommanClass().getDeviceId(this)
        requestModel.UL0EIC6 = SharePrefrence(this).getString(SharePrefrence(this).adId, "")
        requestModel.PT2ULS4 = SharePrefrence(this).getString(SharePrefrence(this).adId, "")
        requestModel.EJ0GHI4 = SharePrefrence(this).getInt(SharePrefrence(this).countTodayOpen)
        requestModel.RT6ICX8 = SharePrefrence(this).getInt(SharePrefrence(this).countTotalOpen)
        requestModel.PUJDFNDF = SharePrefrence(this).getInt(SharePrefrence(this).countAlvarelClick)
        requestModel.PLDFDKFDS =
            SharePrefrence(this).getInt(SharePrefrence(this).countPlaytimeClick)
        requestModel.ADMKLOM = SharePrefrence(this).getInt(SharePrefrence(this).countPrivonorClick)
        requestModel.RANDOM = CommanClass().getRandomNumber()
        val decode: Interface.OnResponseDecode = ShareTaskResponseDecoder(this, shareType)
        CallApiDetailsAsync().callApi(
            this,
            "https://rewards.example/Api/App101/FDHHDFGFGFG",
            requestModel,
            true,
            true,
            decode
        )
    }

    // operation after getting share task api responce
    fun shareFromResponse(mainResponseData: MainResponseData) {
        try {
            // Type "3" copies shareUrl to the clipboard. Any other type shares the image and
            // message, with a null or empty shareImage passed as "" so shareImageWithText falls
            // through to a text-only share.
            if (mainResponseData.type.equals("3")) {
                try {
                    val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                    val clip = ClipData.newPlainText("Copied Text", mainResponseData.shareUrl)
                    clipboard.setPrimaryClip(clip)
                    CommanClass().showToast(this, "Copied!")
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
            } else {
                if (mainResponseData.shareImage == null || mainResponseData.shareImage!!.length == 0) {
                    shareImageWithText("", mainResponseData.shareMessage)
                } else {
                    shareImageWithText(mainResponseData.shareImage!!, mainResponseData.shareMessage)
                }
            }
        } catch (exception: java.lang.Exception) {
        }
    }

    // share task method: shares the stored image, downloads it first when missing, or shares only the text
    fun shareImageWithText(str: String, str2: String?) {
        try {
            // A string that is blank after trimming control characters and spaces skips straight
            // to the text-only share at the end.
            if (str.trim { it <= ' ' }.length > 0) {
                val imagesPath = File(filesDir, "images")
                if (!imagesPath.exists()) {
                    imagesPath.mkdirs()
                }
                // The last URL path segment names the cached file. For example,
                // ".../img/banner.jpg" with taskId "42" gives "banner_42.jpg", while "banner" with
                // no dot gives "banner.png" without the task id.
                val split = str.trim { it <= ' ' }.split("/".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()
                var extension = ""
                if (split[split.size - 1].contains(".")) {
                    val lastIndex = split.size - 1
                    // The extension starts at the first dot. So "a.b.jpg" yields ".b.jpg", which
                    // is not in the list below, and the file becomes "a_42.png".
                    extension = split[split.size - 1].substring(
                        split[split.size - 1].indexOf(".")
                    )
                    split[lastIndex] = split[split.size - 1].substring(
                        0,
                        split[split.size - 1].indexOf(".")
                    ) + "_" + taskId
                }
                // only known image extensions are kept, anything else is stored as .png
                val fileExtension = when (extension) {
                    ".gif", ".jpg", ".png" -> extension
                    else -> ".png"
                }
                val tempFile = File(imagesPath, split[split.size - 1] + fileExtension)
                // A file cached by an earlier download is shared at once and the method returns.
                // Otherwise the image is downloaded below.
                if (tempFile.exists()) {
                    try {
                        val intent = Intent(Intent.ACTION_SEND)
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        // The authority packageName + ".provider" must match the app's
                        // FileProvider declaration, or getUriForFile throws and the catch below
                        // logs it.
                        val uri = FileProvider.getUriForFile(applicationContext, packageName + ".provider", tempFile)
                        intent.type = "image/*"
                        // The check looks at the original URL rather than the saved name, so a
                        // ".gif" anywhere in it gives "image/gif".
                        if (str.contains(".gif")) {
                            intent.type = "image/gif"
                        } else {
                            intent.type = "image/*"
                        }
                        intent.putExtra(
                            Intent.EXTRA_STREAM,
                            uri
                        )
                        intent.putExtra(Intent.EXTRA_SUBJECT, getString(2131886176))
                        // When shareData's type is "1", its WhatsApp message replaces str2 with
                        // the HTML tags removed.
                        val str4 = if (shareData.type.equals("1")) {
                            shareData.shareMessageWhatsApp
                        } else {
                            Html.fromHtml(str2).toString()
                        }
                        intent.putExtra(Intent.EXTRA_TEXT, str4)
                        val resInfoList =
                            packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
                        // Besides the read flag on the intent, read and write grants go to every
                        // app that can handle it.
                        for (resolveInfo in resInfoList) {
                            grantUriPermission(
                                resolveInfo.activityInfo.packageName,
                                uri,
                                Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
                            )
                        }
                        startActivity(Intent.createChooser(intent, "Share Task"))
                    } catch (exception: Exception) {
                        exception.printStackTrace()
                    }
                    return
                }
                // Without a network nothing is shared and the method just returns. A null message
                // or type makes the !! below throw, and the outer catch logs it.
                if (CommanClass().isNetworkAvailable(this)) {
                    val str4 = if (shareData.type.equals("1")) {
                        shareData.shareMessageWhatsApp
                    } else {
                        Html.fromHtml(str2).toString()
                    }

                    ImageDownloadUtils(this, tempFile, str, str4!!, shareData.type!!).execute()
                }
                return
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            return
        }
        try {
            // Reached only when str is blank; shares the text alone, chosen by the same type rule
            // as above.
            val intent = Intent(Intent.ACTION_SEND)
            intent.putExtra(Intent.EXTRA_SUBJECT, getString(2131886176))
            val str5 = if (shareData.type.equals("1")) {
                shareData.shareMessageWhatsApp
            } else {
                Html.fromHtml(str2).toString()
            }
            intent.putExtra(Intent.EXTRA_TEXT, str5)
            intent.setType("text/plain")
            val shareIntent = Intent.createChooser(intent, "Share Task")
            startActivity(shareIntent)
            return
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

}
