/*
 * Downloads a URL into a given File on a background thread, then shares it through an ACTION_SEND
 * intent. onPreExecute shows a non-cancellable progress dialog, and doInBackground streams the
 * bytes through a Firebase Performance connection. onPostExecute dismisses the dialog and builds
 * the share intent from a FileProvider URI, with text as the message. The target string either
 * limits the intent to one of two fixed packages or falls back to a chooser.
 */
package com.vallaren.unlimited.earnmoney.Async

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Bitmap
import android.os.AsyncTask
import androidx.core.content.FileProvider
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.vallaren.unlimited.earnmoney.R
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.net.URL

class ImageDownloadUtils(
    private var activity: Activity,
    private var file: File,
    private var url: String,
    var text: String,
    var target: String
) : AsyncTask<Any?, Any?, Any?>() {
    private var progressDialog: ProgressDialog? = null

    override fun doInBackground(vararg strings: Any?): Any? {
        try {
            // Copies in 2 KB chunks; on a failure the partly written file is deleted, so
            // onPostExecute shares nothing.
            val `in` = FirebasePerfUrlConnection.openStream(URL(url))
            val out: OutputStream = FileOutputStream(file)

            try {
                val buffer = ByteArray(2048)
                var c: Int
                while (`in`.read(buffer).also { c = it } != -1) {
                    out.write(buffer, 0, c)
                }
            } finally {
                `in`.close()
                out.close()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            file.delete()
        }

        return null
    }

    override fun onPostExecute(bitmap: Any?) {
        // doInBackground always returns null, so this cast yields null.
        super.onPostExecute(bitmap as Bitmap?)
        // Non-null because AsyncTask runs onPreExecute before onPostExecute.
        progressDialog!!.dismiss()
        if (!file.exists()) return
        try {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "")
            shareIntent.type = "image/*"

            if (url.endsWith(".gif"))
                shareIntent.type = "image/gif"
            else
                shareIntent.type = "image/*"

            // Lets the receiving app read the content URI.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

            // The authority is the package name plus .provider; getUriForFile throws if no
            // matching provider covers this file, and the catch below swallows that.
            shareIntent.putExtra(
                Intent.EXTRA_STREAM,
                FileProvider.getUriForFile(
                    activity.applicationContext,
                    activity.packageName + ".provider",
                    file
                )
            )
            shareIntent.putExtra(
                Intent.EXTRA_SUBJECT,
                activity.getString(R.string.app_name)
            )
            shareIntent.putExtra(Intent.EXTRA_TEXT, text)

            // Targets 2 and 1 restrict the intent to one package; if it is not installed,
            // startActivity throws and the share ends silently.
            if (target == "2") {
                shareIntent.setPackage("org.telegram.messenger")
                activity.startActivity(shareIntent)
            } else if (target == "1") {
                shareIntent.setPackage("com.whatsapp")
                activity.startActivity(shareIntent)
            } else {
                activity.startActivity(Intent.createChooser(shareIntent, "Share"))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onPreExecute() {
        super.onPreExecute()
        progressDialog = ProgressDialog(activity)
        progressDialog!!.setMessage("Please wait...")
        progressDialog!!.setCancelable(false)
        // The dialog is still created when the activity is finishing, just not shown.
        if (!activity.isFinishing)
            progressDialog!!.show()
    }


}
