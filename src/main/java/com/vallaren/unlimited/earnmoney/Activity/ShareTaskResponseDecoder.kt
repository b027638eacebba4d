/*
 * Handles the reply to the share-task request. On status "1" it keeps the reply in
 * screen.shareData, which shareImageWithText reads later. It may update the stored earning
 * balance, tags the reply with the caller's share type and hands it to shareFromResponse.
 * Otherwise it only shows the server message.
 */
package com.vallaren.unlimited.earnmoney.Activity

import com.valmenex.f2
import com.vallaren.unlimited.earnmoney.Api.Interface
import com.vallaren.unlimited.earnmoney.Models.MainResponseData
import com.vallaren.unlimited.earnmoney.Other.CommanClass
import com.vallaren.unlimited.earnmoney.Other.SharePrefrence

class ShareTaskResponseDecoder(private val screen: TaskDetailsScreen, private val shareType: String?) : Interface.OnResponseDecode {
    override fun onDecoded(mainResponseData: MainResponseData?) {
        if (mainResponseData!!.status.equals("1")) {
            screen.shareData = mainResponseData
            if (!f2.D(mainResponseData)) {SharePrefrence(screen).putString(
                SharePrefrence(screen).earningBalance, mainResponseData.earningPoint
            )}
            // The type has to be set before shareFromResponse runs, because that method picks
            // clipboard copy or share sheet from it.
            mainResponseData.type = shareType
            screen.shareFromResponse(mainResponseData)
        } else {
            CommanClass().showAlertDialog(screen, screen.getString(2131886176), mainResponseData.message)
        }
    }
}
