/*
 * Handles clicks on a PointHistoryScreen, and kind chooses the action. Kind 0 goes back, 1 copies
 * the text of v to the clipboard, and 2 dismisses the payment dialog. Any other kind copies the
 * shown detail fields into the share views and shows a loader. It then posts DeferredRunnable with
 * kind 17 to run on the main thread one second later. All state lives on the screen, so its detail
 * binding, savedResponse and paymentData must be ready before a share click.
 */
package com.valmenex

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast

import com.bumptech.glide.Glide
import com.vallaren.unlimited.earnmoney.Activity.PointHistoryScreen
import com.vallaren.unlimited.earnmoney.Other.CommanClass

class ButtonClickListener(@JvmField val screen: PointHistoryScreen, @JvmField val kind: Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                screen.onBackPressed()
            }

            1 -> {
                try {
                    // Copies only when v shows text, so an empty field makes the click do nothing.
                    // Any exception from the clipboard service is printed and ignored.
                    if (screen.detailBinding.v.text.isNotEmpty()) {
                        val clipboard: ClipboardManager =
                            screen.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        clipboard.setPrimaryClip(
                            ClipData.newPlainText(
                                "Copied Text",
                                screen.detailBinding.v.text,
                            ),
                        )
                        Toast.makeText(screen, "Copied!", Toast.LENGTH_SHORT).show()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            2 -> {
                screen.paymentDialog.dismiss()
            }

            else -> {
                // Copy the shown details into the shareable part of the dialog.
                try {
                    CommanClass()
                    // A null or empty provider URL hides the image instead of loading it. A null
                    // savedResponse throws here, and the catch below swallows it, leaving the
                    // image as it was.
                    if (!CommanClass.isStringNullOrEmpty(screen.savedResponse!!.scanAndImageProvider)) {
                        Glide.with(screen)
                            .load(screen.savedResponse!!.scanAndImageProvider).into(screen.detailBinding.ivShareProviderImage)

                    } else {
                        screen.detailBinding.ivShareProviderImage.visibility = View.GONE
                    }
                    screen.detailBinding.ivShareProviderImage.invalidate()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                try {
                    // Reuses the drawable already shown in c, so no second load is needed. A
                    // failure only leaves the share icon unchanged.
                    screen.detailBinding.ivSharePaymentIcon.setImageDrawable(screen.detailBinding.c.drawable)
                    screen.detailBinding.ivSharePaymentIcon.invalidate()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // A status of exactly "1" selects the first resource id. Any other value, null
                // included, selects the second.
                screen.detailBinding.ivShareStatus.setImageResource(if (screen.paymentStatus == "1") 2131231012 else 2131230991)

                screen.detailBinding.tvSharePoints.text = screen.detailBinding.p.text
                screen.detailBinding.tvShareAmount.text = screen.detailBinding.k.text
                screen.detailBinding.tvShareTransactionId.text = screen.detailBinding.v.text
                // This is the only field not copied from the visible views. paymentData and its
                // payment must be non-null, since this assignment sits outside any try.
                screen.detailBinding.tvShareMobileNo.text = screen.paymentData!!.payment!!.mobileNo
                screen.detailBinding.tvShareDate.text = screen.detailBinding.t.text
                screen.detailBinding.tvSharePaymentMode.text = screen.detailBinding.m.text
                screen.detailBinding.tvShareStatus.text = screen.detailBinding.q.text
                CommanClass()
                CommanClass.showLoader(screen)

                try {
                    // Nothing waits on the post, so this click returns at once. DeferredRunnable
                    // receives the screen and kind 17 and runs on the main looper after 1000 ms.
                    Handler(Looper.getMainLooper()).postDelayed(DeferredRunnable(screen, 17), 1000)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
