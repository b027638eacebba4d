/*
 * Fills TaskDetailsScreen from the task-details reply. On status "1" it stores the reply in
 * screen.taskDetailsData, then walks the GETTaskDetails object field by field. It shows, hides and
 * fills the banner, icon, HTML description, upload, YouTube, share, note, steps and terms
 * sections, and wires the buttons with TaskDetailsClickListener indexes 4 to 7. Several null
 * fields leave views in their layout state rather than hiding them. Any other status only shows
 * the server message.
 */
package com.vallaren.unlimited.earnmoney.Activity

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.lottie.LottieDrawable
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.valmenex.f2
import com.valmenex.TaskDetailsClickListener
import com.vallaren.unlimited.earnmoney.Adpter.SimpleTextSemiAdpter
import com.vallaren.unlimited.earnmoney.Api.Interface
import com.vallaren.unlimited.earnmoney.Models.MainResponseData
import com.vallaren.unlimited.earnmoney.Other.CommanClass
import com.vallaren.unlimited.earnmoney.Other.SharePrefrence
import com.vallaren.unlimited.earnmoney.R

class TaskDetailsResponseDecoder(private val screen: TaskDetailsScreen) : Interface.OnResponseDecode {
    override fun onDecoded(mainResponseData: MainResponseData?) {
        if (mainResponseData!!.status.equals("1")) {
            if (!f2.D(mainResponseData)) {SharePrefrence(screen).putString(
                SharePrefrence(screen).earningBalance, mainResponseData.earningPoint
            )}
            screen.taskDetailsData = mainResponseData
            // GETTaskDetails is forced non-null, so a success reply without it throws after
            // taskDetailsData has already been set.
            val task = mainResponseData.GETTaskDetails!!
            // The banner has its own try, so a failure there does not stop the rest of the screen
            // from being filled.
            try {
                screen.binding.layoutTaskBanner.layout.visibility = View.VISIBLE
                val photos = task.Photos
                // With null Photos the banner layout is still made visible, but neither of its
                // child views is configured.
                if (photos != null) {
                    // Any value containing ".json" is treated as a Lottie animation that loops
                    // forever; anything else is loaded by Glide. For example, "a/b.json" shows the
                    // Lottie view and "a/b.png" shows the ImageView.
                    if (photos.contains(".json")) {
                        screen.binding.layoutTaskBanner.ivImage.visibility = View.GONE
                        screen.binding.layoutTaskBanner.lottieView.visibility = View.VISIBLE
                        CommanClass().setLottieAnimation(screen.binding.layoutTaskBanner.lottieView, task.Photos)
                        screen.binding.layoutTaskBanner.lottieView.repeatCount = LottieDrawable.INFINITE
                    } else {
                        screen.binding.layoutTaskBanner.ivImage.visibility = View.VISIBLE
                        screen.binding.layoutTaskBanner.lottieView.visibility = View.GONE
                        Glide.with(screen.applicationContext).load(task.Photos)
                            .listener(TaskBannerImageListener(screen.binding.layoutTaskBanner, screen))
                            .into(screen.binding.layoutTaskBanner.ivImage)
                    }
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            try {
                // TOPHOMENote is HTML loaded with JavaScript on and a null base URL. When it is
                // null or empty, the WebView is left untouched.
                if (!CommanClass().isStringNullOrEmpty(mainResponseData.TOPHOMENote)) {
                    screen.findViewById<WebView>(R.id.details_web_decription).settings.javaScriptEnabled = true
                    screen.findViewById<WebView>(R.id.details_web_decription).visibility = View.VISIBLE
                    screen.findViewById<WebView>(R.id.details_web_decription).loadDataWithBaseURL(
                        null,
                        mainResponseData.TOPHOMENote!!,
                        "text/html",
                        "UTF-8",
                        null
                    )
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            val icon: String? = task.GETIcon
            if (icon != null) {
                // The icon follows the same ".json" rule as the banner. TaskIconImageListener adds
                // the background once the Glide image arrives.
                if (icon.contains(".json")) {
                    screen.binding.ivIcon.visibility = View.GONE
                    screen.binding.ltSmallIcon.visibility = View.VISIBLE
                    CommanClass().setLottieAnimation(screen.binding.ltSmallIcon, task.GETIcon)
                    screen.binding.ltSmallIcon.repeatCount = LottieDrawable.INFINITE
                } else {
                    screen.binding.ivIcon.visibility = View.VISIBLE
                    screen.binding.ltSmallIcon.visibility = View.GONE
                    Glide.with(screen.applicationContext).load(task.GETIcon)
                        .listener(TaskIconImageListener(screen)).into(screen.binding.ivIcon)
                }
            }
            screen.binding.btnTask.setOnClickListener(TaskDetailsClickListener(screen,4))
            if (task.YOURTitle != null) {
                screen.binding.tvTitle.text = task.YOURTitle
                screen.binding.tvHeaderTitle.text = task.YOURTitle
                screen.binding.tvHeaderTitle.isSelected = true
            }
            if (task.LONGDescription != null) {
                screen.binding.tvDescription.text = task.LONGDescription
            }
            if (task.GETPhotosUplode != null) {
                // matches needs the whole string to match, so only exactly "0" hides the upload
                // section; "00" or " 0" would show it. A null flag also hides it.
                if (task.GETPhotosUplode!!.matches("0".toRegex())) {
                    screen.binding.layoutSelectImage.visibility = View.GONE
                    screen.binding.layoutUpload.visibility = View.GONE
                } else {
                    screen.binding.layoutSelectImage.visibility = View.VISIBLE
                    screen.binding.layoutUpload.visibility = View.VISIBLE
                }
            } else {
                screen.binding.layoutSelectImage.visibility = View.GONE
                screen.binding.layoutUpload.visibility = View.GONE
            }

            if (task.SDBOPoints != null) {
                try {
                    // The points text is set before the amount is worked out. If the dashboard
                    // JSON in preferences is empty, Gson returns null and the property read
                    // throws. The catch then leaves only the amount unchanged.
                    screen.binding.tvTaskPoints.text = task.SDBOPoints
                    // The amount comes from the task points and PGGameValuePoints. The latter is
                    // read from dashboard JSON that is parsed again here rather than taken from
                    // screen.savedResponse.
                    screen.binding.tvAmount.text = "₹" + CommanClass().convertPointsToAmount(
                        task.SDBOPoints,
                        Gson().fromJson<MainResponseData>(
                            SharePrefrence(
                                screen
                            ).getString(SharePrefrence(screen).dashboardData, ""),
                            MainResponseData::class.java
                        ).PGGameValuePoints
                    )
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
            if (task.GETPhotosUplodeTitle != null) {
                screen.binding.tvUploadTitle.text = task.GETPhotosUplodeTitle
            }
            // A null or empty YOUTUBELink hides the whole YouTube section. With a link, a null or
            // empty YOUTUBEPhotos falls back to the default layout instead of the thumbnail.
            if (task.YOUTUBELink == null) {
                screen.binding.layoutYoutube.visibility = View.GONE
            } else if (task.YOUTUBELink!!.isEmpty()) {
                screen.binding.layoutYoutube.visibility = View.GONE
            } else {
                screen.binding.layoutYoutube.visibility = View.VISIBLE
                val youtubePhotos: String? = task.YOUTUBEPhotos
                if (youtubePhotos == null || youtubePhotos.isEmpty()) {
                    screen.binding.ivYoutubeThumbnail.visibility = View.GONE
                    screen.binding.layoutYoutubeDefault.visibility = View.VISIBLE
                } else {
                    screen.binding.layoutYoutubeDefault.visibility = View.GONE
                    screen.binding.ivYoutubeThumbnail.visibility = View.VISIBLE
                    Glide.with(screen.applicationContext).load(task.YOUTUBEPhotos)
                        .listener(YoutubeImageListener()).into(screen.binding.ivYoutubeThumbnail)
                }
            }
            // The play click is wired even when the YouTube section is hidden.
            screen.binding.layoutYoutubePlay.setOnClickListener(TaskDetailsClickListener(screen, 5))
            screen.binding.layoutDetails.visibility = View.VISIBLE
            screen.binding.layoutBottom.visibility = View.VISIBLE
            // The share section appears only when TOPShareTask is exactly "1". Each custom text
            // below replaces the layout's own text only when it is non-empty.
            if (task.TOPShareTask != null && task.TOPShareTask.equals("1")) {
                screen.binding.layoutShareTask.visibility = View.VISIBLE
                screen.binding.tvSharePoints.text = task.SHARETaskPoint
                if (!CommanClass().isStringNullOrEmpty(task.FORVERDBTNNote)) {
                    (screen.findViewById<TextView>(R.id.share_btn)).text = task.FORVERDBTNNote
                }
                if (!CommanClass().isStringNullOrEmpty(task.FORVERDNote)) {
                    (screen.findViewById<TextView>(R.id.share_note)).text = task.FORVERDNote
                }
                if (!CommanClass().isStringNullOrEmpty(task.FORVERDTitle)) {
                    (screen.findViewById<TextView>(R.id.share_title)).text = task.FORVERDTitle
                }
                if (!CommanClass().isStringNullOrEmpty(task.FORVERDMessage)) {
                    (screen.findViewById<TextView>(R.id.shareTaskMessage)).text = task.FORVERDMessage
                }
                screen.binding.layoutShare.setOnClickListener(TaskDetailsClickListener(screen, 6))
                screen.binding.layoutShareInfo.setOnClickListener(TaskDetailsClickListener(screen, 7))
            } else {
                screen.binding.layoutShareTask.visibility = View.GONE
            }
            // The note is used twice: as a line prefixed with "Note: " here, and as a dialog at
            // the end.
            if (task.note == null || task.note!!.length == 0) {
                screen.binding.layoutNote.visibility = View.GONE
            } else {
                screen.binding.layoutNote.visibility = View.VISIBLE
                val stringBuilder = StringBuilder("Note: ")
                stringBuilder.append(task.note)
                screen.binding.tvNote.text = stringBuilder.toString()
            }
            // Steps prefer a non-empty RUNFootStep list, then TASKStapes HTML, and otherwise the
            // whole section is hidden. The HTML branch does not touch rvSteps.
            if (task.RUNFootStep != null && task.RUNFootStep!!.size > 0) {
                screen.binding.rvSteps.layoutManager = LinearLayoutManager(screen)
                screen.binding.rvSteps.adapter = SimpleTextSemiAdpter(screen, task.RUNFootStep)
                screen.binding.rvSteps.visibility = View.VISIBLE
                screen.binding.webSteps.visibility = View.GONE
            } else if (!CommanClass().isStringNullOrEmpty(task.TASKStapes)) {
                screen.binding.webSteps.visibility = View.VISIBLE
                screen.binding.webSteps.loadData(task.TASKStapes!!, "text/html", "UTF-8")
                // A colour value of 0 makes the WebView background transparent.
                screen.binding.webSteps.setBackgroundColor(0)
            } else {
                screen.binding.layoutSteps.visibility = View.GONE
            }
            // TNCLIST only has to be non-null, so an empty list still wins over tnc HTML and shows
            // an empty list.
            if (task.TNCLIST != null) {
                screen.binding.rvTerms.layoutManager = LinearLayoutManager(screen)
                screen.binding.rvTerms.adapter = SimpleTextSemiAdpter(screen, task.TNCLIST)
                screen.binding.rvTerms.visibility = View.VISIBLE
                screen.binding.webTerms.visibility = View.GONE
            } else if (!CommanClass().isStringNullOrEmpty(task.tnc)) {
                screen.binding.webTerms.visibility = View.VISIBLE
                screen.binding.webTerms.loadData(task.tnc!!, "text/html", "UTF-8")
                screen.binding.webTerms.setBackgroundColor(0)
            } else {
                screen.binding.layoutTerms.visibility = View.GONE
            }
            if (task.GETBTNName != null) {
                screen.binding.btnTask.text = task.GETBTNName
            }
            // The dialog is raised last, so it opens over a screen that is already filled.
            if (!CommanClass().isStringNullOrEmpty(task.note)) {
                CommanClass().showAlertDialog(screen, "Important Note!", task.note)
            }
        } else {
            CommanClass().showAlertDialog(screen, screen.getString(2131886176), mainResponseData.message)
        }
    }

}
