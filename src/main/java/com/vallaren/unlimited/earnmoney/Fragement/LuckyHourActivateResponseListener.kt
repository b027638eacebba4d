/*
 * Handles the decoded reply to a lucky-hour activation. On status "1" it stores earningPoint as
 * the earning balance when the response is not empty. It also records the first homedataListbanner
 * entry on the fragment as section and sectionType. It then shows a full-screen translucent dialog
 * whose banner is either a Lottie animation or a Glide image, and wires the claim, close and
 * dismiss listeners. Any other status shows a "sorry" alert with the server message. The
 * fragment's luckyHourBinding must be set, and its container is emptied before anything else.
 */
package com.vallaren.unlimited.earnmoney.Fragement

import android.app.Dialog
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.airbnb.lottie.LottieDrawable
import com.bumptech.glide.Glide
import com.valmenex.AppUtils
import com.valmenex.DialogActionClickListener
import com.valmenex.DialogDismissListener
import com.valmenex.HomeDismissListener
import com.vallaren.unlimited.earnmoney.Api.Interface
import com.vallaren.unlimited.earnmoney.Models.MainResponseData
import com.vallaren.unlimited.earnmoney.Other.CommanClass
import com.vallaren.unlimited.earnmoney.Other.SharePrefrence
import com.vallaren.unlimited.earnmoney.R
import com.vallaren.unlimited.earnmoney.databinding.Dialog2xEarningBinding

class LuckyHourActivateResponseListener (private val homeFragment: HomeFragment ):
    Interface.OnResponseDecode {
    override fun onDecoded(response: MainResponseData?) {
        // A null response throws here, so callers must always pass a decoded object.
        val data = response!!
        // The match is exact and case-sensitive, so "0" or any other value takes the alert branch.
        if (data.status.equals("1", ignoreCase = false)) {
            // Only the balance write depends on this check; the dialog below is built either way.
            if (!AppUtils.isEmptyResponse(data)) {
                // Save earning balance
                SharePrefrence(homeFragment.requireActivity())
                    .putString(
                        SharePrefrence(homeFragment.requireActivity()).earningBalance,
                        data.earningPoint
                    )
            }
            homeFragment.luckyHourBinding!!.run {
                // Clear old content
                container.removeAllViews()

                // Set type and section data
                homeFragment.run {
                    // Only index 0 is read, so an empty or null list throws before the dialog is
                    // created.
                    sectionType = data.homedataListbanner!![0].type
                    section = data.homedataListbanner!![0]
                }

                // Inflate and render dialog
                homeFragment.run {
                    // Assigned to the fragment's property, replacing any binding left from an
                    // earlier dialog.
                    doubleEarningBinding = Dialog2xEarningBinding.inflate(layoutInflater)
                    // The label lets the nested data.run block pass the dialog itself as
                    // this@dialog, since plain this there means data.
                    Dialog(requireActivity(), android.R.style.Theme_Light).run dialog@{
                        window!!.setBackgroundDrawableResource(R.color.translatprent_black)
                        // Android requires window features to be requested before setContentView,
                        // so this call must stay above it.
                        requestWindowFeature(Window.FEATURE_NO_TITLE)
                        window!!.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                        setContentView(doubleEarningBinding.rootLayout)
                        setCancelable(true)
                        // The dialog is shown first; the banner and button listeners are then
                        // attached to views that are already visible.
                        show()
                        data.run {
                            // Load banner image
                            dialogOffer!!.run {
                                bannerImage?.
                                let {
                                  // The suffix picks the renderer: "promo.json" goes to Lottie,
                                  // "promo.png" goes to Glide. The test is case-sensitive, so
                                  // ".JSON" goes to Glide.
                                  if(bannerImage!!.endsWith(".json")){
                                      doubleEarningBinding.bannerImage.visibility=View.GONE
                                      doubleEarningBinding.lottieView.visibility=View.VISIBLE
                                      CommanClass().loadLottie(doubleEarningBinding.lottieView,bannerImage)

                                      // INFINITE makes the animation loop until the dialog closes.
                                      doubleEarningBinding.lottieView.setRepeatCount(LottieDrawable.INFINITE)
                                      doubleEarningBinding.lottieView.addAnimatorListener(ActivateAnimatorListener(homeFragment))

                                  } else{
                                      doubleEarningBinding.lottieView.visibility=View.GONE
                                      doubleEarningBinding.bannerImage.visibility=View.VISIBLE

                                      // Glide is scoped to the activity, so the request follows
                                      // that lifecycle.
                                      Glide.with(requireActivity())
                                          .load(bannerImage)
                                          .listener(ActivateGlideListener(homeFragment))
                                          .into(doubleEarningBinding.bannerImage)
                                  }

                                }
                            }

                            // Claim and close buttons
                            doubleEarningBinding.claimButton.setOnClickListener(
                                DialogActionClickListener(
                                    this@dialog,
                                    homeFragment,
                                    data
                                )
                            )
                            doubleEarningBinding.closeImage.setOnClickListener (DialogDismissListener(
                                this@dialog,
                                16
                            ))
                            // This fires on every dismissal of the dialog, whatever caused it,
                            // including a back-press cancel allowed by setCancelable(true).
                            setOnDismissListener(
                                HomeDismissListener(
                                    homeFragment,
                                    data
                                )
                            )

                        }
                    }
                }
            }
        } else {
            // On failure, no balance is written and the luckyHourBinding container is left
            // untouched.
            CommanClass().showAlertDialog(
                homeFragment.requireActivity(),
                homeFragment.getString(R.string.sorry),
                data.message
            )

        }

    }


}
