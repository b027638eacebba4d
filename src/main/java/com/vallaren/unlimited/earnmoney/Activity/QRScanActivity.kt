/*
 * Runs a live camera QR scanner and also decodes a code from a picked image; either way the
 * scanned text goes to a backend endpoint along with stored user and device values. onCreate reads
 * the saved flash and camera settings, attaches and starts the scanner view, sets its formats and
 * result handler, then loads cached dashboard JSON to show a provider image. Both scan paths pass
 * through the resultHandled flag into CallValidateUpiAPI. On status "1" the response fields are
 * forwarded to ScanAndPayActivity; otherwise an error dialog is shown. The branches inside the
 * callback's try clear the flag again so the next code is accepted.
 */
package com.vallaren.unlimited.earnmoney.Activity

import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.hardware.Camera
import android.hardware.Camera.CameraInfo
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.Reader
import com.google.zxing.Result
import com.google.zxing.common.HybridBinarizer
import com.valmenex.AppUtils
import com.valmenex.QRFlashRunnable
import com.valmenex.QRScanClickListener
import com.valmenex.ResultDispatcher
import com.vallaren.unlimited.earnmoney.Api.Interface
import com.vallaren.unlimited.earnmoney.Async.CallApiDetailsAsync
import com.vallaren.unlimited.earnmoney.Models.MainResponseData
import com.vallaren.unlimited.earnmoney.Models.RequestModel
import com.vallaren.unlimited.earnmoney.Other.CommanClass
import com.vallaren.unlimited.earnmoney.Other.SharePrefrence
import com.vallaren.unlimited.earnmoney.R
import com.vallaren.unlimited.earnmoney.databinding.ActivityQrscanBinding
import me.dm7.barcodescanner.zxing.ZXingScannerView

class QRScanActivity : AppCompatActivity() {
    lateinit var binding: ActivityQrscanBinding
    /**
     * Filled in onCreate from the cached dashboard JSON; only scanAndImageProvider is read from it
     * here.
     */
    var responseData: MainResponseData? = null

    var scannerView: ZXingScannerView? = null
    /**
     * Indices into ZXingScannerView.ALL_FORMATS; left null here so configureFormats allows every
     * format.
     */
    var formatIndexes: ArrayList<Int>? = null
    /**
     * Read from preferences in setupCamera; in this class it only picks which torch icon is shown.
     */
    var flashOn = false
    // Set while a scanned code is being validated, so the same code is not sent twice
    var resultHandled = false
    /**
     * Loaded from preferences in setupCamera, where -1 is replaced by backCameraId, then passed to
     * startCamera in startScanner.
     */
    var cameraId = 0
    /**
     * Starts at 0 and ends as the last back-facing index found in setupCamera's loop; with cameras
     * 0 (back) and 2 (back) it becomes 2.
     */
    var backCameraId = 0

    /**
     * Registered in onCreate; results go to ResultDispatcher(this, 1).
     */
    var galleryLauncher: ActivityResultLauncher<Intent>? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CommanClass().setupActivityWindow(this)

        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        binding = ActivityQrscanBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Order matters: setupCamera sets cameraId before startScanner uses it, and scannerView
        // must exist before startScanner, configureFormats and InitializeListener dereference it.
        // An exception here skips all later steps in this block, including installing the result
        // handler.
        try {
            setupCamera()

            scannerView = ZXingScannerView(this)
            startScanner()


            configureFormats()
            try {
                // The icon shows the opposite of the current state: ic_torch_off when flashOn is
                // true.
                binding.flashIcon!!.setImageResource(
                    if (flashOn)
                        R.drawable.ic_torch_off
                    else
                        R.drawable.ic_torch_on
                )
            } catch (exception: Exception) {
                exception.printStackTrace()
            }

            InitializeListener()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The stored dashboard string defaults to "" when missing; if the parsed value is null,
        // the !! below throws and the catch leaves the provider image hidden.
        val jsonData = SharePrefrence(this@QRScanActivity)
            .getString(SharePrefrence(this@QRScanActivity).dashboardData, "")
        responseData = Gson().fromJson(jsonData, MainResponseData::class.java)
        try {
            // The image is loaded and made visible only when CommanClass reports the provider
            // string as non-empty.
            if (!CommanClass().isEmptyString(responseData!!.scanAndImageProvider)) {
                Glide.with(this).load(
                    responseData!!.scanAndImageProvider).into(binding!!.providerImage)
                binding.providerImage!!.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The back and gallery buttons share QRScanClickListener, told apart only by the codes 1
        // and 3.
        findViewById<ImageView>(R.id.btn_back).setOnClickListener(
            QRScanClickListener(
                this,
                1
            )
        )
        findViewById<ImageView>(R.id.btn_gallery).setOnClickListener(
            QRScanClickListener(
                this,
                3
            )
        )

        // registerForActivityResult must be called before the activity reaches STARTED, which is
        // why it sits in onCreate.
        galleryLauncher = registerForActivityResult<Intent, ActivityResult>(
            ActivityResultContracts.StartActivityForResult(), ResultDispatcher(this, 1)::onActivityResult
        )
    }

    /**
     * Hands the scanner the formats listed in formatIndexes (all formats by default).
     */
    fun configureFormats() {
        try {
            val formats: MutableList<BarcodeFormat?> = ArrayList<BarcodeFormat?>()

            // A null or empty list means no restriction. It is replaced by every index of
            // ZXingScannerView.ALL_FORMATS, so the field is non-null after this call.
            if (formatIndexes == null || formatIndexes!!.isEmpty()) {
                // Fallback: allow every supported format index from ZXingScannerView.ALL_FORMATS
                formatIndexes = ArrayList<Int>()
                for (i in ZXingScannerView.ALL_FORMATS.indices) {
                    formatIndexes!!.add(i)
                }
            }

            // Each entry must be a valid index into ZXingScannerView.ALL_FORMATS. An out-of-range entry
            // throws, the catch logs it, and neither the formats nor the border are applied.
            for (idx in formatIndexes!!) {
                formats.add(ZXingScannerView.ALL_FORMATS[idx])
            }

            scannerView?.setFormats(formats)

            // Visual feedback
            scannerView!!.setBorderColor(this.getColor(R.color.white))
            scannerView!!.setBorderStrokeWidth(this.resources.getDimensionPixelSize(R.dimen.size_5))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setupCamera() {
        // The `== true` turns the stored flag into a plain Boolean; a missing key reads as false.
        flashOn = SharePrefrence(this).securePrefs!!.getBoolean(
            SharePrefrence(this).flashlight,
            false
        ) == true
        cameraId = SharePrefrence(this).getInt(SharePrefrence(this).cameraIds)


        // At this point backCameraId still holds the value from before the detection loop below.
        if (cameraId == -1) {
            cameraId = backCameraId; // default: back camera
        }

        try {
            // Every back-facing camera overwrites backCameraId, so the highest back-facing index
            // wins.
            val numberOfCameras: Int = Camera.getNumberOfCameras()
            for (i in 0..<numberOfCameras) {
                val info = CameraInfo()
                Camera.getCameraInfo(i, info)
                if (info.facing == CameraInfo.CAMERA_FACING_BACK) {
                    backCameraId = i
                }
            }
            // Passes backCameraId with the cameraIds key read above, so the next launch reads the
            // detected back camera instead of -1.
            SharePrefrence(this).putInt(
                backCameraId, SharePrefrence(
                    this
                ).cameraIds)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun startScanner() {
        try {
            val currentView = scannerView
            if (currentView != null) {
                // A View can have only one parent, and addView throws if it already has one;
                // onResume calls this again, so the view is detached first.
                if (currentView.parent != null) {
                    (currentView.parent as ViewGroup).removeView(scannerView)
                }
                binding.scannerContainer.addView(scannerView)
                binding.scannerContainer.setBackgroundColor(this.getColor(R.color.black))


                // stopCamera() is called only when the view reports isActivated(). startCamera(cameraId) then runs
                // with the id chosen in setupCamera.
                if (currentView.isActivated()) {
                    currentView.stopCamera()
                }
                currentView.startCamera(cameraId)

                // delayed follow-up once the camera has started
                currentView.postDelayed(
                    QRFlashRunnable(this, 0),
                    1500
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The flash and camera-switch layouts share QRScanClickListener, told apart by the codes 2 and
     * 3.
     */
    fun InitializeListener() {
        binding.flashLayout.setOnClickListener(QRScanClickListener(this, 2))
        binding.cameraSwitchLayout.setOnClickListener(QRScanClickListener(this, 3))


        // The !! throws if scannerView was not created, and the exception is caught in onCreate.
        scannerView!!.setResultHandler(object : ZXingScannerView.ResultHandler {
            public override fun handleResult(result: Result) {
                val scannedText = result.text
                // Empty text is ignored, as are codes arriving while an earlier one is still
                // pending.
                if (scannedText != null && scannedText.isNotEmpty() && !resultHandled) {
                    resultHandled = true
                    CallValidateUpiAPI(scannedText)
                }
            }
        })
    }

    /**
     * Builds the request from stored token, user and version strings, device model and OS release,
     * the scanned text, stored open and click counters and a random value. The same adId string is
     * set on two fields, and missing strings default to "".
     */
    fun CallValidateUpiAPI(scannedText: String) {
        val requestModel = RequestModel()
        requestModel.setFDGFDGF(SharePrefrence(this).getString(SharePrefrence(this).fcToken, ""))
        requestModel.setFI7DTI7(SharePrefrence(this).getString(SharePrefrence(this).userId, ""))
        requestModel.setWR6OQI7(SharePrefrence(this).getString(SharePrefrence(this).userToken, ""))
        requestModel.setDE7WUI3(SharePrefrence(this).getString(SharePrefrence(this).appVersion, ""))
        requestModel.setKK0HRL5(Build.MODEL)
        requestModel.setIU2TRE2(scannedText)
        requestModel.setWX8UMG5(Build.VERSION.RELEASE)
        requestModel.setTC4PMX8(SharePrefrence(this).getString(SharePrefrence(this).adId, ""))
        requestModel.setOE6LQR2(SharePrefrence(this).getString(SharePrefrence(this).adId, ""))
        requestModel.setAH2WPA2(SharePrefrence(this).getInt(SharePrefrence(this).countTodayOpen))
        requestModel.setSG2PEU9(SharePrefrence(this).getInt(SharePrefrence(this).countTotalOpen))
        requestModel.setPUJDFNDF(
            SharePrefrence(this).getInt(SharePrefrence(this).countAlvarelClick)
        )
        requestModel.setPLDFDKFDS(
            SharePrefrence(this).getInt(SharePrefrence(this).countPlaytimeClick)
        )
        requestModel.setADMKLOM(SharePrefrence(this).getInt(SharePrefrence(this).countPrivonorClick))
        requestModel.setRANDOM(CommanClass().generateRandom())


        // The response is handled in onDecoded below; resultHandled stays true until one of its
        // branches clears it.
        CallApiDetailsAsync().callApi(
            this,
            "https://backend.example/Api/App101/HGSDHGDHS",
            requestModel,
            true,
            true,
            object : Interface.OnResponseDecode {
                public override fun onDecoded(mainResponseData: MainResponseData?) {
                    // The earning balance is saved only when AppUtils does not report the response
                    // as empty; this happens before the status check.
                    if (!AppUtils.isEmptyResponse(mainResponseData!!)) {
                        SharePrefrence(this@QRScanActivity).putString(
                            SharePrefrence(this@QRScanActivity).earningBalance,
                            mainResponseData.getEarningPoint()
                        )
                    }

                    try {
                        // Only the exact string "1" counts as success; any other status shows the
                        // server message.
                        if (mainResponseData.getStatus().equals("1", ignoreCase = false)) {
                            CommanClass().logEvent(
                                this@QRScanActivity,
                                "UpiVerify",
                                "Success"
                            )
                            val intent = Intent(
                                this@QRScanActivity,
                                ScanAndPayActivity::class.java
                            )
                            intent.putExtra("upiId", mainResponseData.getUpiId())
                            intent.putExtra("name", mainResponseData.getRecipientName())
                            intent.putExtra("upiImage", mainResponseData.getUpiImage())
                            intent.putExtra("homeNote", mainResponseData.getHomeNote())
                            // Each amount is forced non-null and converted with toInt; a null
                            // throws into the catch, which clears resultHandled and opens no
                            // screen.
                            intent.putExtra(
                                "paymentAmount",
                                mainResponseData.getPaymentAmount()!!.toInt()
                            )
                            intent.putExtra(
                                "minPayAmount",
                                mainResponseData.getMinPayAmount()!!.toInt()
                            )
                            intent.putExtra(
                                "minPayAmountForCharges",
                                mainResponseData.getMinPayAmountForCharges()!!.toInt()
                            )
                            intent.putExtra(
                                "charges",
                                mainResponseData.getExtraCharge()!!.toInt()
                            )
                            this@QRScanActivity.startActivity(intent)
                            // Cleared right after starting the next screen, so returning to this
                            // activity lets a new scan through.
                            resultHandled = false
                        } else {
                            CommanClass().showAlertDialog(
                                this@QRScanActivity,
                                this@QRScanActivity.getString(R.string.error),
                                mainResponseData.getMessage()
                            )
                            resultHandled = false
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        resultHandled = false
                    }
                }
            })
    }

    /**
     * Every pause calls stopCamera() on the view, and onResume calls startScanner again to re-attach the
     * view and run startCamera(cameraId).
     */
    public override fun onPause() {
        super.onPause()
        try {
            if (scannerView != null) {
                scannerView!!.stopCamera()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    public override fun onResume() {
        super.onResume()
        startScanner()
    }

    // ----- Decode a QR code from a picked image -----
    fun decodeQrFromBitmap(bitmap: Bitmap?) {
        // Covers a missing or unreadable picked image.
        if (bitmap == null) {
            Toast.makeText(this.applicationContext, "Something Wrong Try Again", Toast.LENGTH_SHORT)
                .show()
            return
        }

        val w = bitmap.width
        val h = bitmap.height
        // One ARGB int per pixel, so a 1000×800 image needs 800,000 entries.
        val pixels = IntArray(w * h)
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h)

        // ZXing converts the pixels to luminance and HybridBinarizer thresholds them into a bitmap
        // the readers can search.
        val source = RGBLuminanceSource(w, h, pixels)
        val binary = BinaryBitmap(HybridBinarizer(source))

        // No decode hints are passed, so this reader is not limited by formatIndexes.
        val reader: Reader = MultiFormatReader()
        try {
            // ZXing throws when no code is found, and the catch shows the toast.
            val result = reader.decode(binary)
            val text = result.text
            // A code decoded while a request is pending is dropped without any message.
            if (!resultHandled) {
                resultHandled = true
                CallValidateUpiAPI(text)
            }
        } catch (ex: Exception) {
            Toast.makeText(
                this.applicationContext,
                "No QR code found in the selected image",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    public override fun onBackPressed() {
        super.onBackPressed()
    }

    companion object {
        const val defaultValue = 0
    }
}
