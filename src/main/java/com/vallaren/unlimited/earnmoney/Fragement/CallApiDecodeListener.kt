/*
 * Handles a decoded giveaway API response for a GiveawayFragment shown in HomeScreen. When status
 * is exactly "1" (case-sensitive), it may save earningPoint as the stored earning balance, hands
 * the response to the fragment and asks it to fill its views. Any other status shows an alert with
 * the server message.
 */
package com.vallaren.unlimited.earnmoney.Fragement

import com.valmenex.f2
import com.vallaren.unlimited.earnmoney.Activity.HomeScreen
import com.vallaren.unlimited.earnmoney.Api.Interface
import com.vallaren.unlimited.earnmoney.Models.MainResponseData
import com.vallaren.unlimited.earnmoney.Other.CommanClass
import com.vallaren.unlimited.earnmoney.Other.SharePrefrence
import com.vallaren.unlimited.earnmoney.R

class CallApiDecodeListener(val homeScreen: HomeScreen,val giveawayFragment: GiveawayFragment):Interface.OnResponseDecode{
    override fun onDecoded(decoded: MainResponseData?) {
        // A null decoded value throws here, so callers must deliver a response.
        val response = decoded!!
        if (response.status.equals("1", false)) {
            // The balance is written only when f2.D returns false for this response; the fragment
            // is updated either way.
            if (!f2.D(response)) {
                SharePrefrence(homeScreen).putString(
                    SharePrefrence(homeScreen).earningBalance, response.earningPoint
                )
            }
            // Assigned before setApiData because setApiData reads giveawayResponse rather than
            // taking a parameter.
            giveawayFragment.giveawayResponse = response
            giveawayFragment.setApiData()
        } else {
            CommanClass().showAlert(
                homeScreen,
                giveawayFragment.getString(R.string.status_code_error101),
                response.message
            )
        }
    }

}
