package com.vallaren.unlimited.earnmoney.Other

import android.app.Activity
import com.vallaren.unlimited.earnmoney.Api.Interface
import com.vallaren.unlimited.earnmoney.Models.MainResponseData
import com.vallaren.unlimited.earnmoney.R

/**
 * The reply to the account-deletion call of the profile's logout dialog. Status "1": the account is
 * gone, so its message is shown and the session is cleared, leaving the login screen alone; any
 * other status shows the server's message and keeps the session.
 */
class DeleteAcApiCallOnResponseDecode(private val activity: Activity) : Interface.OnResponseDecode {
    override fun onDecoded(responseModelDecode: MainResponseData?) {
        if (responseModelDecode?.status == "1") {
            CommanClass().showToast(activity, responseModelDecode.message)
            CommanClass().forceLogout(activity)
        } else {
            CommanClass().showAlertDialog(activity, activity.getString(R.string.app_name), responseModelDecode?.message)
        }
    }
}
