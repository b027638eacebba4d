/*
 * Turns a click on the giveaway screen into one of several actions, chosen by the integer action
 * fixed when the listener is built. Action 0 closes the app's task and action 1 switches the home
 * activity to its home tab. Actions 2 to 4 first require a network connection and then a stored
 * login flag, in that order, so an offline user sees the connection message whatever their login
 * state. Action 3 builds a redemption request from stored preferences and device details and hands
 * the reply to a separate listener. Every remaining value opens a social link taken from the
 * fragment's saved response.
 */
package com.valmenex

import android.content.Intent
import android.os.Build
import android.view.View

import com.vallaren.unlimited.earnmoney.Activity.HomeScreen
import com.vallaren.unlimited.earnmoney.Activity.PointHistoryScreen
import com.vallaren.unlimited.earnmoney.Async.CallApiDetailsAsync
import com.vallaren.unlimited.earnmoney.Fragement.SaveApiDecodeListener
import com.vallaren.unlimited.earnmoney.Fragement.GiveawayFragment
import com.vallaren.unlimited.earnmoney.Models.RequestModel
import com.vallaren.unlimited.earnmoney.Other.CommanClass
import com.vallaren.unlimited.earnmoney.Other.SharePrefrence

/**
 * Both fields are read on every click, not cached, so the fragment's current activity, binding and
 * savedResponse are the ones that count at click time.
 */
class GiveawayFragmentClickListener(
    val fragment: GiveawayFragment,
    val action: Int
) : View.OnClickListener {
    /**
     * Each requireActivity call throws IllegalStateException if the fragment is no longer attached
     * when the click arrives.
     */
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                GiveawayFragment.DEFAULT_TYPE
                // finishAffinity finishes this activity and all activities below it in the task
                // that share its affinity.
                fragment.requireActivity().finishAffinity()
            }
            1 -> {
                GiveawayFragment.DEFAULT_TYPE
                // The nullable cast gives null when the fragment is detached, and then nothing
                // happens; a non-null activity of any type other than HomeScreen throws
                // ClassCastException here.
                val activity = fragment.activity as HomeScreen?
                if (activity != null) {
                    activity.showHomeTab()
                }
            }
            2 -> {
                GiveawayFragment.DEFAULT_TYPE
                CommanClass()
                if (CommanClass.isNetworkConnected(fragment.requireActivity())) {
                    // Comparing with true means only a stored true counts as logged in; any other
                    // result shows the login prompt instead.
                    if (SharePrefrence(fragment.requireActivity()).getBoolean(
                            SharePrefrence(
                                fragment.requireActivity()
                            ).isLogin
                        ) == true
                    ) {
                        val activity = fragment.activity as HomeScreen?
                        if (activity != null) {
                            activity.showWalletTab()
                        }
                    } else {
                        CommanClass()
                        CommanClass.showLoginPrompt(fragment.requireActivity())
                    }
                } else {
                    CommanClass()
                    CommanClass.showMessage(fragment.requireActivity(), "No internet connection")
                }
            }
            3 -> {
                GiveawayFragment.DEFAULT_TYPE
                CommanClass()
                // The keyboard is hidden before the network and login checks, so it closes even
                // when the redemption stops early; binding!! throws if the fragment's view binding
                // is null at click time.
                CommanClass.hideKeyboard(
                    fragment.requireActivity(),
                    fragment.binding!!.editCode
                )
                CommanClass()
                if (CommanClass.isNetworkConnected(fragment.requireActivity())) {
                    if (SharePrefrence(fragment.requireActivity()).getBoolean(
                            SharePrefrence(
                                fragment.requireActivity()
                            ).isLogin
                        ) == true
                    ) {
                        // Redeem the entered bonus code
                        if (fragment.binding!!.editCode.text.toString().trim().length > 0) {
                            // The trimmed text is what gets sent, so a code typed as " AB12 " goes
                            // out as "AB12"; a field holding only spaces trims to length 0 and
                            // falls through to the "Enter Bonus code" message.
                            val cpnStr = fragment.binding!!.editCode.text.toString().trim()
                            // Stored string fields fall back to "" when the preference is missing,
                            // so the request is still built and sent with empty values.
                            val dataModal = RequestModel()
                            dataModal.setYT7UFE9(
                                SharePrefrence(fragment.requireActivity()).getString(
                                    SharePrefrence(
                                        fragment.requireActivity()
                                    ).fcToken, ""
                                )
                            )
                            dataModal.setCC0UBH4(
                                SharePrefrence(fragment.requireActivity()).getString(
                                    SharePrefrence(
                                        fragment.requireActivity()
                                    ).userId, ""
                                )
                            )
                            dataModal.setRP0IEU3(
                                SharePrefrence(fragment.requireActivity()).getString(
                                    SharePrefrence(
                                        fragment.requireActivity()
                                    ).userToken, ""
                                )
                            )
                            dataModal.setIX5JFC9(
                                SharePrefrence(fragment.requireActivity()).getString(
                                    SharePrefrence(
                                        fragment.requireActivity()
                                    ).appVersion, ""
                                )
                            )
                            // Device model and OS release come straight from android.os.Build on
                            // each click.
                            dataModal.setQL5IWX7(
                                Build.MODEL
                            )
                            dataModal.setYZ8LFX5(cpnStr)
                            dataModal.setMR3LDG3(
                                Build.VERSION.RELEASE
                            )
                            CommanClass()
                            dataModal.setFC7NFA8(
                                CommanClass.getDeviceId(
                                    fragment.requireActivity()
                                )
                            )
                            // The same stored adId value is written into this field and the next
                            // two.
                            dataModal.setJT0HIX0(
                                SharePrefrence(fragment.requireActivity()).getString(
                                    SharePrefrence(
                                        fragment.requireActivity()
                                    ).adId, ""
                                )
                            )
                            dataModal.setBK2SBD8(
                                SharePrefrence(fragment.requireActivity()).getString(
                                    SharePrefrence(
                                        fragment.requireActivity()
                                    ).adId, ""
                                )
                            )
                            dataModal.setYS7QNQ5(
                                SharePrefrence(fragment.requireActivity()).getString(
                                    SharePrefrence(
                                        fragment.requireActivity()
                                    ).adId, ""
                                )
                            )
                            // These counters are read from preferences as ints and sent unchanged;
                            // this listener only reads them.
                            dataModal.setTZ4GDF9(
                                SharePrefrence(fragment.requireActivity()).getInt(
                                    SharePrefrence(
                                        fragment.requireActivity()
                                    ).countTodayOpen
                                )
                            )
                            dataModal.setOD5PAT5(
                                SharePrefrence(fragment.requireActivity()).getInt(
                                    SharePrefrence(
                                        fragment.requireActivity()
                                    ).countTotalOpen
                                )
                            )
                            dataModal.setPUJDFNDF(
                                SharePrefrence(fragment.requireActivity()).getInt(
                                    SharePrefrence(
                                        fragment.requireActivity()
                                    ).countAlvarelClick
                                )
                            )
                            dataModal.setPLDFDKFDS(
                                SharePrefrence(fragment.requireActivity()).getInt(
                                    SharePrefrence(
                                        fragment.requireActivity()
                                    ).countPlaytimeClick
                                )
                            )
                            dataModal.setADMKLOM(
                                SharePrefrence(fragment.requireActivity()).getInt(
                                    SharePrefrence(
                                        fragment.requireActivity()
                                    ).countPrivonorClick
                                )
                            )
                            CommanClass()
                            // A fresh value from generateRandom is attached to each request, so
                            // two redemptions of the same code do not carry identical payloads.
                            dataModal.setRANDOM(
                                CommanClass.generateRandom()
                            )
                            // The response is handled by SaveApiDecodeListener, which holds this
                            // fragment, not by this listener.
                            val callback = SaveApiDecodeListener(
                                fragment
                            )
                            // The call returns without waiting for a reply; the code field is not
                            // cleared here and nothing else in this branch runs after the request
                            // is sent.
                            CallApiDetailsAsync().callApi(
                                fragment.requireActivity(),
                                "https://api.example/Api/App101/FGHGHDFFD",
                                dataModal,
                                true,
                                true,
                                callback
                            )
                        } else {
                            CommanClass()
                            CommanClass.showMessage(fragment.requireActivity(), "Enter Bonus code")
                        }
                    } else {
                        CommanClass()
                        CommanClass.showLoginPrompt(fragment.requireActivity())
                    }
                } else {
                    CommanClass()
                    CommanClass.showMessage(fragment.requireActivity(), "No internet connection")
                }
            }
            4 -> {
                GiveawayFragment.DEFAULT_TYPE
                CommanClass()
                if (CommanClass.isNetworkConnected(fragment.requireActivity())) {
                    if (SharePrefrence(fragment.requireActivity()).getBoolean(
                            SharePrefrence(
                                fragment.requireActivity()
                            ).isLogin
                        ) == true
                    ) {
                        // PointHistoryScreen receives both extras as strings, type "19" and title
                        // "Bonus Code History", and is started from the fragment rather than the
                        // activity.
                        fragment.startActivity(
                            Intent(
                                fragment.requireActivity(),
                                PointHistoryScreen::class.java
                            ).putExtra("type", "19")
                                .putExtra("title", "Bonus Code History")
                        )
                    } else {
                        CommanClass()
                        CommanClass.showLoginPrompt(fragment.requireActivity())
                    }
                } else {
                    CommanClass()
                    CommanClass.showMessage(fragment.requireActivity(), "No internet connection")
                }
            }
            5 -> {
                GiveawayFragment.DEFAULT_TYPE
                CommanClass()
                if (CommanClass.isNetworkConnected(fragment.requireActivity())) {
                    CommanClass()
                    CommanClass.openUrl(
                        fragment.requireActivity(),
                        (if (fragment.savedResponse != null) {
                            fragment.savedResponse!!.PGSocialTelegramLink
                        } else {
                            null
                        })!!
                    )
                } else {
                    CommanClass()
                    CommanClass.showMessage(fragment.requireActivity(), "No internet connection")
                }
            }
            6 -> {
                GiveawayFragment.DEFAULT_TYPE
                CommanClass()
                if (CommanClass.isNetworkConnected(fragment.requireActivity())) {
                    CommanClass()
                    CommanClass.openUrl(
                        fragment.requireActivity(),
                        (if (fragment.savedResponse != null) {
                            fragment.savedResponse!!.PGSocialYouTubeLink
                        } else {
                            null
                        })!!
                    )
                } else {
                    CommanClass()
                    CommanClass.showMessage(fragment.requireActivity(), "No internet connection")
                }
            }
            else -> {
                GiveawayFragment.DEFAULT_TYPE
                CommanClass()
                if (CommanClass.isNetworkConnected(fragment.requireActivity())) {
                    CommanClass()
                    CommanClass.openUrl(
                        fragment.requireActivity(),
                        (if (fragment.savedResponse != null) {
                            fragment.savedResponse!!.PGSocialInstagramLink
                        } else {
                            null
                        })!!
                    )
                } else {
                    CommanClass()
                    CommanClass.showMessage(fragment.requireActivity(), "No internet connection")
                }
            }
        }
    }
}
