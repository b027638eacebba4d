/*
 * Loads the task list from the server and shows it in a list adapter, sending each tapped task
 * either to a detail screen or to a shared screen router. onCreate reads the cached dashboard JSON
 * to choose how the balance is shown, attaches listeners, and attaches an adapter over the
 * still-empty list. It then requests the first page. callApi builds a request from stored
 * preferences and device data and sends it asynchronously. Its decode callback stores the earning
 * balance, records the server's page numbers, and swaps in a new list and adapter whenever offers
 * arrive, so the public fields always reflect the latest response.
 */
package com.vallaren.unlimited.earnmoney.Activity

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.valmenex.f2
import com.valmenex.SwitchCallback
import com.valmenex.TaskClickListener
import com.vallaren.unlimited.earnmoney.Adpter.TasklistAdpter
import com.vallaren.unlimited.earnmoney.Api.Interface
import com.vallaren.unlimited.earnmoney.Async.CallApiDetailsAsync
import com.vallaren.unlimited.earnmoney.Models.HomedataItem
import com.vallaren.unlimited.earnmoney.Models.MainResponseData
import com.vallaren.unlimited.earnmoney.Models.RequestModel
import com.vallaren.unlimited.earnmoney.Other.CommanClass
import com.vallaren.unlimited.earnmoney.Other.SharePrefrence
import com.vallaren.unlimited.earnmoney.databinding.ActivityTaskBinding

/**
 * Shows the task list in pages from the server and routes a tapped task either to its detail
 * screen or to CommanClass.openScreen.
 */
class TaskActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate before callApi first runs, and the response callback writes to its
     * views, so no request may start before inflation.
     */
    lateinit var binding: ActivityTaskBinding
    /**
     * Total page count reported by the server; stays 0 until a successful response carries one.
     */
    var totalPageGet: Long = 0
    /**
     * Cached dashboard response. With no stored JSON the "" default makes Gson return null, so
     * this stays null and the balance falls back to the earning balance alone.
     */
    var savedResponse: MainResponseData? = null
    /**
     * Last response handed to the decode callback, kept even when its status is not "1".
     */
    var responseData: MainResponseData? = null
    var taskAdapter: TasklistAdpter? = null
    /**
     * Sent as the page of the first request; afterwards overwritten with the server's current-page
     * value.
     */
    var pageNumber: Int = 1
    @JvmField
    var taskList: List<HomedataItem> = ArrayList()
    /**
     * Sent as the first ("bottom") argument of the first request.
     */
    val initialPage: String = "0"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        CommanClass()
        CommanClass.setupActivity(this@TaskActivity)

        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        binding = ActivityTaskBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val gson = Gson()
        savedResponse = gson.fromJson(
            SharePrefrence(this@TaskActivity).getString(SharePrefrence(this@TaskActivity).dashboardData, ""),
            MainResponseData::class.java
        )

        binding.d.setOnClickListener(TaskClickListener(this, 0))
        binding.c.setOnClickListener(TaskClickListener(this, 1))
        binding.e.setOnClickListener(TaskClickListener(this, 2))

        run {
            // `== true` treats a null flag as not logged in. For example, an earning balance of
            // "120" and a task balance of "30" show as "120 + 30".
            if (SharePrefrence(this@TaskActivity).getBoolean(SharePrefrence(this@TaskActivity).isLogin) == true && savedResponse?.getTaskBalance() != null) {
                val balance = SharePrefrence(this).getEarningBalance()
                CommanClass()
                binding.h.text = balance + " + " + CommanClass.getTaskBalance(this)
            } else {
                binding.h.text = SharePrefrence(this).getEarningBalance()
            }
        }

        // Attached over the empty list so the view has an adapter before the first page arrives.
        // callApi replaces it with one whose listener behaves identically.
        taskAdapter = TasklistAdpter(this, taskList, object : TasklistAdpter.ClickListener {
            override fun onItemClick(position: Int) {
                // Only a details flag of exactly "1" (case-sensitive) opens TaskDetailsScreen with
                // the order id. Null or any other value passes the item's routing fields to
                // CommanClass.openScreen, with null as the fifth argument.
                if (taskList[position].TOPSHowDetails != null && taskList[position].TOPSHowDetails
                        .equals("1", ignoreCase = false)
                ) {
                    val intent = Intent(this@TaskActivity, TaskDetailsScreen::class.java)
                    intent.putExtra("taskId", taskList[position].OrderID)
                    startActivity(intent)
                } else {
                    CommanClass().openScreen(
                        this@TaskActivity,
                        taskList[position].screenNo,
                        taskList[position].YOURTitle,
                        taskList[position].TOPURL,
                        null,
                        taskList[position].OrderID,
                        taskList[position].eventName
                    )
                }
            }
        })
        binding.b.adapter = taskAdapter

        binding.g.setOnScrollChangeListener(SwitchCallback(this, 25))

        // The first request sends bottom "0" and page "1".
        callApi(initialPage, pageNumber.toString())
    }

    /**
     * Results arrive only through onResponseDecode after the asynchronous call. The caller gets
     * nothing back, and all UI updates happen in the callback.
     */
    fun callApi(bottom: String, page: String) {

        val requestModel = RequestModel()
        // Missing string preferences are sent as "". The ad id is written into two separate fields
        // below.
        requestModel.setEN2UGP8(SharePrefrence(this@TaskActivity).getString(SharePrefrence(this@TaskActivity).fcToken, ""))
        requestModel.setKY0YUG5(SharePrefrence(this@TaskActivity).getString(SharePrefrence(this@TaskActivity).userId, ""))
        requestModel.setJT0QLN4(SharePrefrence(this@TaskActivity).getString(SharePrefrence(this@TaskActivity).appVersion, ""))
        requestModel.setFS7EOS2(Build.MODEL)
        requestModel.setPC9FWX6(Build.VERSION.RELEASE)
        requestModel.setQN1SPD5(bottom)
        requestModel.setBO2OTL6(page)
        CommanClass()
        requestModel.setND4PZY5(CommanClass.getDeviceId(this@TaskActivity))
        requestModel.setBU7RZT0(SharePrefrence(this@TaskActivity).getString(SharePrefrence(this@TaskActivity).adId, ""))
        requestModel.setXD8ROB7(SharePrefrence(this@TaskActivity).getString(SharePrefrence(this@TaskActivity).adId, ""))
        requestModel.setKE3KIS1(SharePrefrence(this@TaskActivity).getInt(SharePrefrence(this@TaskActivity).countTodayOpen))
        requestModel.setOT3ZXE3(SharePrefrence(this@TaskActivity).getInt(SharePrefrence(this@TaskActivity).countTotalOpen))
        requestModel.setPUJDFNDF(SharePrefrence(this@TaskActivity).getInt(SharePrefrence(this@TaskActivity).countAlvarelClick))
        requestModel.setPLDFDKFDS(SharePrefrence(this@TaskActivity).getInt(SharePrefrence(this@TaskActivity).countPlaytimeClick))
        requestModel.setADMKLOM(SharePrefrence(this@TaskActivity).getInt(SharePrefrence(this@TaskActivity).countPrivonorClick))

        CommanClass()
        // A fresh random value is attached to every request.
        requestModel.setRANDOM(CommanClass.getRandomValue())

        val onResponseDecode: Interface.OnResponseDecode = object : Interface.OnResponseDecode {

            override fun onDecoded(mainResponse: MainResponseData?) {
                // mainResponse!! throws if the callback receives null. The balance is stored
                // whenever f2.D returns false, before the status check, so a response with a
                // non-"1" status can still update it.
                if (!f2.D(mainResponse!!)) {
                    SharePrefrence(this@TaskActivity).putString(
                        SharePrefrence(this@TaskActivity).earningBalance,
                        mainResponse.getEarningPoint()
                    )
                }
                responseData = mainResponse
                // Only a status of exactly "1" counts as success. Anything else just shows f.
                if (responseData!!.getStatus().equals("1", ignoreCase = false)) {
                    if (responseData!!.getTOTALPGEGET() != null) {
                        // A value such as "5" becomes 5L. A null value keeps the previous count.
                        totalPageGet = responseData!!.getTOTALPGEGET()?.toLong() ?: 0L
                    }
                    if (responseData!!.getTHISPAGESHOW() != null) {
                        pageNumber = responseData!!.getTHISPAGESHOW()?.toInt() ?: 0
                    }
                    try {
                        // A missing or empty offer list leaves taskList unchanged, so the
                        // visibility lines after this block follow the earlier list.
                        if (responseData == null || responseData!!.getTaskOFFers() == null || responseData!!.getTaskOFFers()!!.size <= 0) {
                            binding.f.visibility = View.VISIBLE
                        } else {
                            // Each page replaces the list outright, so only the latest response's
                            // offers are displayed.
                            taskList = responseData!!.getTaskOFFers()!!
                            taskAdapter = TasklistAdpter(
                                this@TaskActivity,
                                taskList,
                                object : TasklistAdpter.ClickListener {
                                    override fun onItemClick(position: Int) {
                                        if (taskList[position].TOPSHowDetails != null && taskList[position].TOPSHowDetails
                                                .equals("1", ignoreCase = false)
                                        ) {
                                            val intent = Intent(this@TaskActivity, TaskDetailsScreen::class.java)
                                            intent.putExtra("taskId", taskList[position].OrderID)
                                            startActivity(intent)
                                        } else {
                                            CommanClass().openScreen(
                                                this@TaskActivity,
                                                taskList[position].screenNo,
                                                taskList[position].YOURTitle,
                                                taskList[position].TOPURL,
                                                null,
                                                taskList[position].OrderID,
                                                taskList[position].eventName
                                            )
                                        }
                                    }
                                })
                            binding.b.adapter = taskAdapter
                        }
                    } catch (ignore: java.lang.Exception) {
                        // An exception while swapping the adapter is only printed, and the
                        // visibility update below still runs.
                        ignore.printStackTrace()
                    }
                    // f and g always get opposite visibility, decided by whether taskList has
                    // items.
                    binding.f.visibility = if (taskList.isNotEmpty()) View.GONE else View.VISIBLE
                    binding.g.visibility = if (taskList.isNotEmpty()) View.VISIBLE else View.GONE


                } else {
                    // On a failed status only f is changed. The list, the adapter and g keep their
                    // previous state.
                    binding.f.visibility = View.VISIBLE
                }
            }
        }
        CallApiDetailsAsync().callApi(this@TaskActivity, "https://api.example/Api/App101/ERWERWSD", requestModel, true, true, onResponseDecode)
    }

}
