/*
 * Handles the decoded quick-task reply. On status "1" it writes earningPoint as the balance when
 * the response is not empty, refreshes the fragment's balance, shows a success message and calls
 * removeQuicktask(taskTag, true). Any other status calls removeQuicktask(taskTag, false) and shows
 * a "sorry" alert.
 */
package com.vallaren.unlimited.earnmoney.Fragement

import com.valmenex.AppUtils
import com.vallaren.unlimited.earnmoney.Api.Interface
import com.vallaren.unlimited.earnmoney.Models.MainResponseData
import com.vallaren.unlimited.earnmoney.Other.CommanClass
import com.vallaren.unlimited.earnmoney.Other.SharePrefrence
import com.vallaren.unlimited.earnmoney.R

class SaveQuicktaskResponseListener(
    private val homeFragment: HomeFragment,
    private val taskTag: String?
) : Interface.OnResponseDecode {

    override fun onDecoded(response: MainResponseData?) {
        // A null response throws, so callers must always pass a decoded object.
        val data = response!!
        if (data.status.equals("1", ignoreCase = false)) {

            if (!AppUtils.isEmptyResponse(data)) {
                SharePrefrence(homeFragment.requireActivity())
                    .putString(
                        SharePrefrence(homeFragment.requireActivity()).earningBalance,
                        data.earningPoint
                    )
            }

            homeFragment.run {
                // This runs after the preference write above, so the stored balance is already
                // updated when the refresh happens.
                updateBalance()
                CommanClass().showMessage(
                    activity,
                    "Great news! Your Quick Tasks Points have been successfully added to your wallet."
                )
                removeQuicktask(taskTag, true)

            }

        } else {
            // removeQuicktask runs in both branches; only the boolean tells success from failure.
            homeFragment.removeQuicktask(taskTag, false)
            CommanClass().showAlertDialog(
                homeFragment.requireActivity(),
                homeFragment.getString(R.string.sorry),
                data.message
            )

        }
    }


}
