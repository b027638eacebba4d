/*
 * Fetches tasks from a remote API one page at a time, lists them in a RecyclerView and shows
 * task-count and points counters. callApi builds a request from stored preferences and device
 * details. When the response status is "1", it may store the earning balance and then passes the
 * data to applyData, which appends the items to the shared tasks list and binds a fresh adapter.
 * reload clears that state and asks for page 1 again. binding must be inflated in onCreateView
 * before applyData or reload runs, and reload expects an adapter to exist already.
 */
package com.vallaren.unlimited.earnmoney.Fragement

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.valmenex.f2
import com.valmenex.GameFragmentClickListener
import com.valmenex.GameScrollListener
import com.vallaren.unlimited.earnmoney.Adpter.GameAdpter
import com.vallaren.unlimited.earnmoney.Api.Interface
import com.vallaren.unlimited.earnmoney.Async.CallApiDetailsAsync
import com.vallaren.unlimited.earnmoney.Models.HomedataItem
import com.vallaren.unlimited.earnmoney.Models.MainResponseData
import com.vallaren.unlimited.earnmoney.Models.RequestModel
import com.vallaren.unlimited.earnmoney.Other.CommanClass
import com.vallaren.unlimited.earnmoney.Other.SharePrefrence
import com.vallaren.unlimited.earnmoney.R
import com.vallaren.unlimited.earnmoney.databinding.FragmentGameBinding

class GameFragment : Fragment() {


    /**
     * Builds up across pages and is emptied only by reload; every adapter and click handler reads
     * this same list.
     */
    var tasks: MutableList<HomedataItem> = java.util.ArrayList()
    /**
     * lateinit, so reading it before the first applyData throws.
     */
    lateinit var apiResult: MainResponseData
    var page = 1
    var totalPages: Long = 0
    var loaded = false
    var adapter: GameAdpter? = null

    lateinit var binding: FragmentGameBinding
    /**
     * Passed as the request type by reload; "0" also makes applyData show the task count.
     */
    var selectedType: String = "0"
    companion object {
        const val VISIBLE = 0
    }

    // Shows the task list and counters from an API response.
    fun applyData(data: MainResponseData) {
        apiResult = data
        // Each value is copied only when the response has it, so a missing field keeps the earlier
        // page or total.
        if (apiResult.getTOTALPGEGET() != null) totalPages = apiResult.getTOTALPGEGET()!!
        if (apiResult.getTHISPAGESHOW() != null) page = apiResult.getTHISPAGESHOW()!!.toInt()
        // Any exception while filling is printed and dropped, so the visibility updates below
        // still run.
        try {
            if (apiResult.getTopTasks() != null) {
                if (apiResult.getTopTasks()!!.size > 0) {
                    // The size is taken before the page is added, so it tells a first fill from
                    // a later page. With 0 before, the whole list refreshes and the counters are
                    // shown; with 10 before and 10 new, items are inserted from position 10, count
                    // 10.
                    val exsistingsize: Int = tasks.size
                    tasks.addAll(apiResult.getTopTasks()!!)
                    // A new adapter is built for every page over the same list, so the click
                    // handler reads the item at the clicked position when the tap happens.
                    adapter = GameAdpter(
                        requireActivity(),
                        tasks,
                        object : GameAdpter.ClickListener {
                            override fun onItemClick(position: Int) {
                                CommanClass().openScreen(
                                    requireActivity(),
                                    tasks[position].screenNo,
                                    tasks[position].title,
                                    tasks[position].url,
                                    null,
                                    tasks[position].taskId,
                                    tasks[position].eventName
                                )
                            }

                        })
                    binding.rvGames.setAdapter(adapter);
                    if (exsistingsize == 0) {
                        adapter!!.notifyDataSetChanged()
                        // For type "0" both counters are shown; for any other type only the high
                        // points is shown, and the task count keeps whatever state it had.
                        if (selectedType == "0") {
                            binding.tvTaskCount.setVisibility(View.VISIBLE);
                            binding.tvTaskCount.setText("" + apiResult.getALLTASKCOUTSS());
                            binding.tvHighPoints.setVisibility(View.VISIBLE);
                            binding.tvHighPoints.setText("" + apiResult.getHIFGHPOINTS());
                        } else {
                            binding.tvHighPoints.setVisibility(View.VISIBLE);
                            binding.tvHighPoints.setText("" + apiResult.getHIFGHPOINTS());
                        }
                    } else {
                        adapter!!.notifyItemRangeInserted(
                            exsistingsize,
                            apiResult.getTopTasks()!!.size
                        )
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // An empty list hides the RecyclerView and shows the no-data image, for example after a
        // first page that returned no tasks.
        binding.rvGames.setVisibility(if (tasks.isEmpty()) View.GONE else View.VISIBLE)
        binding.ivNoData.setVisibility(if (tasks.isNotEmpty()) View.GONE else View.VISIBLE)
    }

    // Requests the task list for the given type and page.
    fun callApi(activity: Activity, type: String, page: String) {

        // String preferences default to an empty string when nothing is stored.
        val requestModel = RequestModel()

        requestModel.setRFFGFSDFS(SharePrefrence(activity).getString(SharePrefrence(activity).fcToken, ""))
        requestModel.setGFGFW(SharePrefrence(activity).getString(SharePrefrence(activity).userId, ""))
        requestModel.setSWE45643G(SharePrefrence(activity).getString(SharePrefrence(activity).appVersion, ""))
        requestModel.setDR6HHJ(Build.MODEL + "")
        requestModel.setHRT646HGF(type)
        requestModel.setDFT645HHH(page)

        requestModel.setPC9FWX6(android.os.Build.VERSION.RELEASE)
        requestModel.setND4PZY5(
            CommanClass().getDeviceId(
                activity
            )
        )

        // The same stored adId fills two fields of the request.
        requestModel.setSHY546H(SharePrefrence(activity).getString(SharePrefrence(activity).adId, ""))
        requestModel.setHF56YHH(SharePrefrence(activity).getString(SharePrefrence(activity).adId, ""))



        requestModel.setFDTRY456HH(SharePrefrence(activity).getInt(SharePrefrence(activity).countTodayOpen))
        requestModel.setHJRDT4RT(SharePrefrence(activity).getInt(SharePrefrence(activity).countTotalOpen))

        requestModel.setPUJDFNDF(SharePrefrence(activity).getInt(SharePrefrence(activity).countAlvarelClick))
        requestModel.setPLDFDKFDS(SharePrefrence(activity).getInt(SharePrefrence(activity).countPlaytimeClick))
        requestModel.setADMKLOM(SharePrefrence(activity).getInt(SharePrefrence(activity).countPrivonorClick))

        requestModel.setRANDOM(CommanClass().getRandom())

        CallApiDetailsAsync().callApi(activity, "https://api.example/Api/App101/GHOGHUIUU", requestModel, true, true, object :
            Interface.OnResponseDecode {
            override fun onDecoded(data: MainResponseData?) {
                // Data is expected to be non-null here. Any status other than "1" only shows the
                // failed message with the server text, and the list stays unchanged.
                if (data!!.getStatus().equals("1")) {
                    // The earning balance is saved only when f2.D returns false; applyData runs
                    // either way.
                    if (!f2.D(data)) {
                        SharePrefrence(activity).putString(
                            SharePrefrence(activity).earningBalance,
                            data.getEarningPoint()
                        )
                    }
                    applyData(data)
                }else CommanClass().showMessage(activity,getString(R.string.failed),data.getMessage())
            }
        })
    }

    /**
     * Clears the list and notifies the adapter before the new request, so old rows are gone while
     * page 1 loads; it then scrolls to the top and requests page "1" with the current
     * selectedType.
     */
    fun reload() {
            page = 1
            totalPages = 0
            // INVISIBLE keeps the list's layout space until applyData sets the final visibility.
            binding.rvGames.setVisibility(View.INVISIBLE);
            tasks.clear()
            adapter!!.notifyDataSetChanged()
            binding.ivNoData.visibility = View.GONE
            binding.scrollView.scrollTo(0, 0)
            callApi(requireActivity(), selectedType, (page).toString() + "")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentGameBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // The status bar colour is set only when the fragment becomes visible, not when it is
        // hidden.
        if(!hidden ) requireActivity().window.setStatusBarColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.no_code
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The dashboard response stored earlier as JSON is parsed back into MainResponseData.
        val dashboardData = Gson().fromJson(
            SharePrefrence(requireActivity()).getString(
                SharePrefrence(requireActivity()).dashboardData, ""
            ), MainResponseData::class.java
        )

        // Each click listener gets this fragment and a different number: 0, 1 or 2.
        binding.ivAction.setOnClickListener(GameFragmentClickListener(this, 0))

        // The layout manager is set here, before any adapter exists, so the list can lay out rows
        // as soon as applyData binds one.
        binding.rvGames.setLayoutManager(LinearLayoutManager(requireActivity()));
        // Scroll changes go to GameScrollListener, which gets this fragment.
        binding.scrollView.setOnScrollChangeListener(GameScrollListener(this))
        binding.layoutFirstOption.setOnClickListener(GameFragmentClickListener(this, 1))
        binding.layoutSecondOption.setOnClickListener(GameFragmentClickListener(this, 2))
    }
}
