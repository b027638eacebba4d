/*
 * Shows the giveaway screen: the stored balance, a code entry field, an optional social-media row
 * and a list of giveaway codes that can be copied or opened. onViewCreated reads the dashboard
 * JSON and balance from preferences and wires the views to numbered GiveawayFragmentClickListener
 * instances. The code list and social row stay unfilled until a caller such as
 * CallApiDecodeListener sets giveawayResponse and calls setApiData. binding is assigned in
 * onCreateView, so setApiData must not run before the view exists. Becoming visible or resuming
 * shows the bonus dialog to logged-in users.
 */
package com.vallaren.unlimited.earnmoney.Fragement

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.valmenex.DeferredRunnable
import com.valmenex.GiveawayFragmentClickListener
import com.vallaren.unlimited.earnmoney.Adpter.GiveawayCodelist
import com.vallaren.unlimited.earnmoney.Models.MainResponseData
import com.vallaren.unlimited.earnmoney.Other.CommanClass
import com.vallaren.unlimited.earnmoney.Other.SharePrefrence
import com.vallaren.unlimited.earnmoney.R
import com.vallaren.unlimited.earnmoney.databinding.FragmentGiveawayBinding

class GiveawayFragment() : Fragment() {

    /**
     * Assigned in onCreateView; each binding!! below throws if reached before that.
     */
    var binding: FragmentGiveawayBinding? = null
    var savedResponse: MainResponseData? = null
    /**
     * Holds the last successful giveaway response; setApiData and the list click handlers read the
     * social-media flag and code list from it.
     */
    var giveawayResponse: MainResponseData? = null
    var loaded: Boolean = false

    companion object {
        const val DEFAULT_TYPE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentGiveawayBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With nothing stored, the default is an empty string, which Gson turns into null, so
        // savedResponse may be null.
        val savedData = SharePrefrence(requireActivity()).getString(SharePrefrence(requireActivity()).dashboardData, "")
        savedResponse = Gson().fromJson(savedData, MainResponseData::class.java)

        // Each clickable view gets its own GiveawayFragmentClickListener, built from this fragment and a distinct number.
        val giveawayClickListener = GiveawayFragmentClickListener(this,1)

        binding!!.imageAction.setOnClickListener(giveawayClickListener)

        val clickListener = GiveawayFragmentClickListener(this,2)

        binding!!.layoutOption.setOnClickListener(clickListener)

        val balance = SharePrefrence(requireActivity()).getEarningBalance()

        binding!!.textBalance.setText(balance)

        // A single runnable instance is made here and posted again on every text change.
        val callback = DeferredRunnable(this, 19)

        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {

               // post queues the runnable on the field's UI thread, so it runs after this callback
               // returns; it fires before each change, including the first typed character.
               binding!!.editCode.post(callback)

            }

            override fun onTextChanged(
                charSequence: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {

            }

            override fun afterTextChanged(editable: Editable) {

            }
        }


        binding!!.editCode.addTextChangedListener(textWatcher)

        val initiateClickListener = GiveawayFragmentClickListener(this,3)
        binding!!.layoutAction.setOnClickListener(initiateClickListener)

        val historyClickListener = GiveawayFragmentClickListener(this,4)
        binding!!.textAction.setOnClickListener(historyClickListener)

        val telegramClickListener = GiveawayFragmentClickListener(this,5)
        binding!!.socialIconSecond.setOnClickListener(telegramClickListener)

        val youTubeClickListener = GiveawayFragmentClickListener(this,6)

        binding!!.socialIconThird.setOnClickListener(youTubeClickListener)

        val instagramClickListener = GiveawayFragmentClickListener(this,7)
        binding!!.socialIconFirst.setOnClickListener(instagramClickListener)

    }


    /**
     * The social row is shown only when isShowsocialmedia() passes the isEmptyValue check and
     * equals "1" exactly; null, empty or values such as "0" hide it.
     */
    fun setApiData() {

        if (!CommanClass().isEmptyValue(giveawayResponse?.isShowsocialmedia())) {
            if (giveawayResponse?.isShowsocialmedia().equals("1", ignoreCase = false)) {
                binding!!.layoutSocialMedia.visibility=View.VISIBLE
            } else {
                binding!!.layoutSocialMedia.visibility=View.GONE
            }
        } else {
            binding!!.layoutSocialMedia.visibility=View.GONE
        }

        //for giveaway code list
        try {
            // A null response or null list throws inside the try and is only printed, leaving
            // layoutCodeList as it was; an empty list hides it.
            if (giveawayResponse!!.gIVEAWAYCodeList!!.size > 0) {
                binding!!.layoutCodeList.visibility=View.VISIBLE

                // A new adapter is built on every call, so calling again replaces the list rather
                // than adding to it.
                val giveawayCodelist = GiveawayCodelist(requireActivity(),   giveawayResponse!!.gIVEAWAYCodeList!!,object :GiveawayCodelist.ClickListener{
                    // The index is looked up in giveawayResponse at click time, not in the list
                    // given to the adapter, so a newer response changes which item it names; a
                    // null couponCode does nothing.
                    override fun onPrimaryClick(primaryData: Int) {
                        //for copy coupon code to clipboard
                        if (giveawayResponse!!.gIVEAWAYCodeList!![primaryData].couponCode!=null){
                            val clipboard = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                            val clip = ClipData.newPlainText("Copied Text", giveawayResponse!!.gIVEAWAYCodeList!![primaryData].couponCode)
                            clipboard.setPrimaryClip(clip)
                            CommanClass().showToast(requireActivity(), "Copied!")
                        }
                    }

                    // Passes the clicked item's screenNo, title, url, id, taskId and eventName to
                    // openTask in that order.
                    override fun onSecondaryClick(secondaryData: Int) {
                        CommanClass().openTask(
                            requireActivity(),
                            giveawayResponse!!.gIVEAWAYCodeList!![secondaryData].screenNo,
                            giveawayResponse!!.gIVEAWAYCodeList!![secondaryData].title,
                            giveawayResponse!!.gIVEAWAYCodeList!![secondaryData].url,
                            giveawayResponse!!.gIVEAWAYCodeList!![secondaryData].id,
                            giveawayResponse!!.gIVEAWAYCodeList!![secondaryData].taskId,
                            giveawayResponse!!.gIVEAWAYCodeList!![secondaryData].eventName
                        )
                    }

                    override fun onItemClick() {
                    }

                })
                binding!!.rvCodeList.layoutManager = LinearLayoutManager(requireActivity())
                binding!!.rvCodeList.adapter = giveawayCodelist
            } else {
                binding!!.layoutCodeList.visibility=View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // This runs when the fragment is shown again. Together with onResume, a logged-in user can
        // get the bonus dialog more than once.
        if (!hidden && SharePrefrence(requireActivity()).getBoolean(SharePrefrence(requireActivity()).isLogin) == true) {
            CommanClass().showBonusDialog(requireActivity(), "Bonus")
        }
        // The status bar colour is reset each time the fragment becomes visible, whether or not
        // the user is logged in.
        if (!hidden) {
            requireActivity().window.statusBarColor = ContextCompat.getColor(requireContext(), R.color.home_theme_color)
        }
    }

    override fun onResume() {
        super.onResume()
        // getBoolean must return true; false or null skips the dialog.
        if (SharePrefrence(requireActivity()).getBoolean(SharePrefrence(requireActivity()).isLogin) == true) {
            CommanClass().showBonusDialog(requireActivity(), "Bonus")
        }
    }
}
