/*
 * Handles the server reply to an image upload on TaskDetailsScreen. On status "1" it may store the
 * returned earningPoint as the balance, shows a success toast, resets the picked-image views and
 * hides the upload button again. Any other status shows the server message in an alert dialog.
 */
package com.vallaren.unlimited.earnmoney.Activity

import android.view.View
import com.valmenex.f2
import com.vallaren.unlimited.earnmoney.Api.Interface
import com.vallaren.unlimited.earnmoney.Models.MainResponseData
import com.vallaren.unlimited.earnmoney.Other.CommanClass
import com.vallaren.unlimited.earnmoney.Other.SharePrefrence

class ImageUploadResponseDecoder(private val screen: TaskDetailsScreen) : Interface.OnResponseDecode {
    override fun onDecoded(mainResponseData: MainResponseData?) {
        // The reply is forced non-null, so a null reply throws here. Only the exact status "1"
        // counts as success.
        if (mainResponseData!!.status.equals("1")) {
            if (!f2.D(mainResponseData)) {SharePrefrence(screen).putString(
                SharePrefrence(screen).earningBalance, mainResponseData.earningPoint
            )}
            CommanClass().showToast(screen, "Successfully Uploaded")
            screen.binding.tvImageName.text = "Click here to select image"
            screen.binding.ivSelectedImage.setImageResource(2131230908)
            screen.binding.btnUpload.visibility = View.GONE
        } else {
            CommanClass().showAlertDialog(screen, screen.getString(2131886176), mainResponseData.message)
        }
    }

}
