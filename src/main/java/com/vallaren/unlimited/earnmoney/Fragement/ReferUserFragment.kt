/*
 * Shows a paged list of referred users fetched from a remote endpoint, reusing the
 * FragmentReferPointBinding layout. onCreateView stores the binding, and onViewCreated then binds
 * ReferUserHistoryAdpter to the shared items list and requests the first page. callReferApi sends
 * the request, and onDecoded passes good statuses to applyUserResponse. That method appends the
 * rows from getGETDATA, notifies the adapter, records the page numbers the server reports, and
 * toggles the empty-state image.
 */
package com.vallaren.unlimited.earnmoney.Fragement

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.valmenex.f2
import com.valmenex.SwitchCallback
import com.vallaren.unlimited.earnmoney.Adpter.ReferUserHistoryAdpter
import com.vallaren.unlimited.earnmoney.Api.Interface
import com.vallaren.unlimited.earnmoney.Async.CallApiDetailsAsync
import com.vallaren.unlimited.earnmoney.Models.ChildMenuItems
import com.vallaren.unlimited.earnmoney.Models.MainResponseData
import com.vallaren.unlimited.earnmoney.Models.RequestModel
import com.vallaren.unlimited.earnmoney.Other.CommanClass
import com.vallaren.unlimited.earnmoney.Other.SharePrefrence
import com.vallaren.unlimited.earnmoney.R
import com.vallaren.unlimited.earnmoney.databinding.FragmentReferPointBinding

class ReferUserFragment : Fragment() {
    /**
     * This list instance is owned by the fragment and given to the adapter, so it keeps its rows
     * when the view is rebuilt.
     */
    private val items: ArrayList<ChildMenuItems> = ArrayList()
    /**
     * Assigned in onCreateView. The !! calls in this file assume that has already happened.
     */
    var binding: FragmentReferPointBinding? = null
    /**
     * The first request asks for page 1. Later, getTHISPAGESHOW from a response overwrites this
     * value.
     */
    var currentPage = DEFAULT_FLAG + 1 // 1st page
    /**
     * Holds the server's page total once a non-empty page arrives, and stays 0 until then.
     */
    var totalPages: Long = DEFAULT_FLAG.toLong()
    companion object {
        const val DEFAULT_FLAG = 0
        // For example, 20 rows present plus 5 new ones gives notifyItemRangeInserted(20, 5). An
        // empty list before the append triggers notifyDataSetChanged.
        private fun applyUserResponse(fragment: ReferUserFragment, data: MainResponseData) {
            val items = fragment.items
            // A missing or empty list adds nothing and keeps the page fields, but the view still
            // switches to match the current row count.
            data.getGETDATA()?.let { list ->
                if (list.isNotEmpty()) {
                    val previousCount = items.size
                    items.addAll(list)
                    if (previousCount == DEFAULT_FLAG) {
                        fragment.binding!!.recyclerView.adapter!!.notifyDataSetChanged()
                    } else {
                        fragment.binding!!.recyclerView.adapter!!.notifyItemRangeInserted(previousCount, list.size)
                    }
                    // The page fields are set only when rows were added.
                    data.getTOTALPGEGET()?.let { fragment.totalPages = it }
                    data.getTHISPAGESHOW()?.let { fragment.currentPage = it.toInt() }
                }
            }
            // No rows means the image is shown in place of the RecyclerView.
            val empty = items.isEmpty()
            fragment.binding!!.recyclerView.visibility = if (empty) View.GONE else View.VISIBLE
            fragment.binding!!.imageView.visibility = if (empty) View.VISIBLE else View.GONE
            if (empty) fragment.binding!!.imageView.visibility = View.VISIBLE
        }
    }
    /**
     * Builds the request from stored tokens, ids and counters plus the device model, OS release
     * and device id. The page argument is sent as given, and the reply goes to onDecoded.
     */
    fun callReferApi(page: String) {
        val requestModel = RequestModel()
        requestModel.setYT7UFE9(SharePrefrence(
            requireActivity()).getString(
            SharePrefrence(requireActivity()).fcToken, "")
        )
        requestModel.setXN1AIW6(SharePrefrence(requireActivity()).getString(SharePrefrence(requireActivity()).userId, ""))
        requestModel.setNT1DYZ1(SharePrefrence(requireActivity()).getString(SharePrefrence(requireActivity()).appVersion, ""))
        requestModel.setGA6AVT2(Build.MODEL)
        requestModel.setZR2NZX8(page)
        // ReferPointFragment uses "13" in this slot.
        requestModel.setFE3YVR2("16")
        requestModel.setPC9FWX6(Build.VERSION.RELEASE)
        requestModel.setND4PZY5(CommanClass().getDeviceId(requireActivity()))
        requestModel.setTL9VVW4(SharePrefrence(requireActivity()).getString(SharePrefrence(requireActivity()).adId, ""))
        requestModel.setXU4ICD0(SharePrefrence(requireActivity()).getString(SharePrefrence(requireActivity()).adId, ""))
        requestModel.setCO2JQD7(SharePrefrence(requireActivity()).getInt(SharePrefrence(requireActivity()).countTodayOpen))
        requestModel.setCN6YVF2(SharePrefrence(requireActivity()).getInt(SharePrefrence(requireActivity()).countTotalOpen))
        requestModel.setPUJDFNDF(SharePrefrence(requireActivity()).getInt(SharePrefrence(requireActivity()).countAlvarelClick))
        requestModel.setPLDFDKFDS(SharePrefrence(requireActivity()).getInt(SharePrefrence(requireActivity()).countPlaytimeClick))
        requestModel.setADMKLOM(SharePrefrence(requireActivity()).getInt(SharePrefrence(requireActivity()).countPrivonorClick))
        // A fresh value from getRandomValue is fetched on every call.
        requestModel.setRANDOM(CommanClass().getRandomValue())
        val onResponseDecode = object : Interface.OnResponseDecode {
            override fun onDecoded(data: MainResponseData?) {
                // Statuses "1" and "2" take the same path. Any other status skips the list update
                // and hands getMessage() to CommanClass().showAlertDialog.
                if (data!!.getStatus().equals("1", ignoreCase = false)) {
                    // The earning point is written to earningBalance only when f2.D(data) is
                    // false.
                    if (!f2.D(data)) SharePrefrence(
                        requireActivity()).putString(SharePrefrence(requireActivity()).earningBalance, data.getEarningPoint()
                    )
                    applyUserResponse(this@ReferUserFragment, data)
                } else if (data.getStatus().equals("2", ignoreCase = false)) {
                    if (!f2.D(data)) SharePrefrence(
                        requireActivity()).putString(SharePrefrence(requireActivity()).earningBalance, data.getEarningPoint()
                    )
                    applyUserResponse(this@ReferUserFragment, data)
                } else {
                    CommanClass().showAlertDialog(requireActivity(), getString(R.string.app_name), data.getMessage())
                }
            }
        }
        // The same endpoint and flags are used by ReferPointFragment.
        CallApiDetailsAsync().callApi(requireActivity(), "https://api.example/Api/Zap101/YUTYETY", requestModel, true, true, onResponseDecode)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentReferPointBinding.inflate(inflater, container)
        return binding!!.rootLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is the same list object that applyUserResponse extends.
        binding!!.recyclerView.adapter = ReferUserHistoryAdpter(items, requireActivity())
        binding!!.recyclerView.layoutManager = LinearLayoutManager(activity)
        // Passes this fragment and 27 to a SwitchCallback used as the scroll listener.
        binding!!.scrollView.setOnScrollChangeListener(SwitchCallback(this, 27))
        // A view made again (the fragment kept) shows the rows already loaded; only an empty list is fetched.
        if (items.isEmpty()) callReferApi(currentPage.toString())
    }

}
