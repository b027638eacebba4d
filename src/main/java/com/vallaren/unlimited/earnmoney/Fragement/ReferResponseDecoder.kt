/*
 * Handles the decoded refer API response for ReferFragment. When status is "1", it stores
 * earningPoint as the earning balance unless AppUtils.shouldSkipBalanceUpdate returns true, then
 * gives the data to the fragment and calls setApiData. Any other status shows the server message
 * in a dialog titled with the app name.
 */
package com.vallaren.unlimited.earnmoney.Fragement

import com.valmenex.AppUtils
import com.vallaren.unlimited.earnmoney.Activity.HomeScreen
import com.vallaren.unlimited.earnmoney.Api.Interface
import com.vallaren.unlimited.earnmoney.Models.MainResponseData
import com.vallaren.unlimited.earnmoney.Other.CommanClass
import com.vallaren.unlimited.earnmoney.Other.SharePrefrence
import com.vallaren.unlimited.earnmoney.R

class ReferResponseDecoder(
    private val activity: HomeScreen,
    private val fragement: ReferFragment
) : Interface.OnResponseDecode {
    override fun onDecoded(data: MainResponseData?) {
        // A null data value throws NullPointerException here.
        if (data!!.status.equals("1")){
            if (!AppUtils.shouldSkipBalanceUpdate(data)){
            SharePrefrence(activity).putString(
                SharePrefrence(activity).earningBalance,
                    data.earningPoint
            )
            }
            fragement.responseData = data
            fragement.setApiData()
        }
        else{
            CommanClass().showMessageDialog(activity,fragement.getString(R.string.app_name),data.message)
        }
    }
}
