/*
 * Handles a tap on a quick-task item. It requires network and the logged-in flag. It then records
 * the index, restarts the fragment's QuickTaskTimer with the item's delay and marks a claim
 * pending before launching the task. An isWhatsapp value of "1" opens the url through a view
 * intent limited to one package; every other value goes to CommanClass().openTaskScreen. Without
 * network or login it shows a message or a login prompt, and the fragment state stays unchanged.
 */
package com.vallaren.unlimited.earnmoney.Fragement

import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.vallaren.unlimited.earnmoney.Adpter.HomeQuicktaskAdpter
import com.vallaren.unlimited.earnmoney.Other.CommanClass
import com.vallaren.unlimited.earnmoney.Other.SharePrefrence

class QuicktaskClickListener  (private val homeFragment: HomeFragment):HomeQuicktaskAdpter.ClickListener {

    override fun onItemClick(i: Int) {
        homeFragment.run {
            if (CommanClass().isNetworkAvailable(requireActivity())) {
                // The stored flag is forced non-null, so a missing value throws instead of
                // counting as logged out.
                if (SharePrefrence(requireActivity()).getBoolean(SharePrefrence(requireActivity()).isLogin)!!) {
                    selectedIndex = i

                    quicktaskList!!.let { list ->
                        val item = list[i]
                        // The previous countdown is cancelled, so tapping a second task replaces
                        // the first timer instead of running both.
                        timer?.cancel()
                        // delay is in seconds: "5" becomes 5000L ms. A null or non-numeric delay
                        // throws here, before anything launches.
                        timer = QuickTaskTimer(this@run ,item.delay!!.toInt() * 1000L)
                        // The claim is marked pending before the launch, so it stays set even when
                        // only the not-installed toast appears.
                        claimPending = true
                        timer?.start()

                        // A null or empty isWhatsapp, like "0", ends in openTaskScreen; only
                        // exactly "1" takes the intent path.
                        if (quicktaskList!![i].isWhatsapp != null && !quicktaskList!![i].isWhatsapp!!.isEmpty()) {
                            if (quicktaskList!![i].isWhatsapp == "1") {
                                val packageManager = activity!!.packageManager
                                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(quicktaskList!![i].url))
                                intent.setPackage("com.whatsapp")
                                // A null result means no installed app handles the intent.
                                // Checking first avoids the ActivityNotFoundException that
                                // startActivity would throw.
                                if (intent.resolveActivity(packageManager) != null) {
                                    startActivity(intent)
                                } else {
                                    Toast.makeText(
                                        activity,
                                        "WhatsApp not installed",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            } else {
                                CommanClass().openTaskScreen(
                                    requireActivity(),
                                    item.screenNo,
                                    item.title,
                                    item.url,
                                    item.id,
                                    item.taskId,
                                    item.eventName
                                )
                            }
                        } else {
                            CommanClass().openTaskScreen(
                                requireActivity(),
                                item.screenNo,
                                item.title,
                                item.url,
                                item.id,
                                item.taskId,
                                item.eventName
                            )
                        }

                    }
                } else {
                    CommanClass().showLoginPrompt(activity)
                }
            } else {
                CommanClass().showMessage(requireActivity(), "No internet connection")
            }

        }
    }
    }
