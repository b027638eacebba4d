/*
 * Drives the wallet screen. onViewCreated parses the dashboard JSON saved in SharePrefrence into
 * responseData, fills the two balance views and wires four buttons: e switches the host to the
 * task tab, g opens the send-money screen, b opens withdrawal history and c opens the profile.
 * onResume re-reads the stored balance so both texts refresh each time the fragment resumes.
 * onResume and onHiddenChanged both log a "Wallet" screen view, but only while the stored login
 * flag is true.
 */
package com.vallaren.unlimited.earnmoney.Fragement

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.vallaren.unlimited.earnmoney.Activity.HomeScreen
import com.vallaren.unlimited.earnmoney.Activity.ProfileScreen
import com.vallaren.unlimited.earnmoney.Activity.WithdrawlHistory
import com.vallaren.unlimited.earnmoney.Models.MainResponseData
import com.vallaren.unlimited.earnmoney.Other.CommanClass
import com.vallaren.unlimited.earnmoney.Other.SharePrefrence
import com.vallaren.unlimited.earnmoney.Other.screenViewButtonClickValmenex
import com.vallaren.unlimited.earnmoney.R
import com.vallaren.unlimited.earnmoney.databinding.FragmentWalletBinding

class WalletFragment : Fragment() {

    /**
     * Assigned in onCreateView. Every later callback reads it, so it must not be touched before
     * the view exists.
     */
    lateinit var binding: FragmentWalletBinding
    /**
     * Stays null until onViewCreated parses the stored dashboard; the !! reads in onResume depend
     * on onViewCreated having run first, which the Fragment lifecycle provides.
     */
    var responseData: MainResponseData? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,

        savedInstanceState: Bundle?
    ): View {
        binding = FragmentWalletBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Runs when the fragment is shown or hidden without being recreated, so onResume does not fire
     * again; the status bar color and the screen log are applied here for that case.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // Change status bar color when the fragment becomes visible
            requireActivity().window.statusBarColor =
                ContextCompat.getColor(requireContext(), R.color.lay_color)

            if (SharePrefrence(requireActivity()).getBoolean(SharePrefrence(requireActivity()).isLogin) == true)
                CommanClass().logScreen(requireActivity(), "Wallet")
        }
    }

    override fun onResume() {
        super.onResume()
        // Field f gets the raw stored balance string, while d gets the symbol plus the formatted
        // points.
        binding.f.text = SharePrefrence(requireActivity()).getEarningBalance()
        // This is the symbol, a space, then the stored balance formatted with the dashboard's
        // PGGameValuePoints.
        var tasksBalanceText = responseData!!.taskbalanceSymbol + " " + CommanClass().formatPoints(
            SharePrefrence(requireActivity()).getEarningBalance(),responseData!!.PGGameValuePoints
        )
        binding.d.text =
            tasksBalanceText
        if (SharePrefrence(requireActivity()).getBoolean(SharePrefrence(requireActivity()).isLogin) == true)
            CommanClass().logScreen(requireActivity(), "Wallet")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The stored JSON string is turned back into a MainResponseData. The symbol and
        // PGGameValuePoints used for the balance text come from it.
        responseData =
            Gson().fromJson(
                SharePrefrence(requireActivity()).getString(
                    SharePrefrence(
                        requireActivity()
                    ).dashboardData, ""
                ), MainResponseData::class.java
            )
        binding.e.setOnClickListener {
            binding.apply {
                // The static selection is set before the host is asked to select taskFragment, and
                // the cast needs the host to be HomeScreen.
                HomeScreen.selection = 1
                (activity as HomeScreen).setSelectedItem(R.id.taskFragment, 1)

            }
        }

        val tasksBalanceText = responseData!!.taskbalanceSymbol + " " + CommanClass().formatPoints(
            SharePrefrence(requireActivity()).getEarningBalance(),responseData!!.PGGameValuePoints
        )

        binding.d.text =
            tasksBalanceText
        binding.f.text = SharePrefrence(requireActivity()).getEarningBalance()
        binding.g.setOnClickListener {

            // The click is logged under the Withdraw_Page screen name before navigating; b and c
            // below follow the same pattern with their own button names.
            screenViewButtonClickValmenex(
                requireActivity(),
                btnName = "Send_Money_WC",
                screenName = "Withdraw_Page",
            )
            // The cast requires the host activity to be HomeScreen; any other host throws
            // ClassCastException.
            CommanClass().openScreen(requireActivity() as HomeScreen, "1")

        }
        binding.b.setOnClickListener {

            screenViewButtonClickValmenex(
                requireActivity(),
                btnName = "Withdrawal_History_WC",
                screenName = "Withdraw_Page",
            )
            startActivity(Intent(context, WithdrawlHistory::class.java))
        }
        binding.c.setOnClickListener {

            screenViewButtonClickValmenex(
                requireActivity(),
                btnName = "My_Profile_WC",
                screenName = "Withdraw_Page",
            )
            startActivity(Intent(activity, ProfileScreen::class.java))
        }
    }

    companion object {
        const val ZERO = 0
    }
}
