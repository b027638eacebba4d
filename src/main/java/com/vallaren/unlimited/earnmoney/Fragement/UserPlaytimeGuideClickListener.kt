/*
 * On click, closes the guide overlay and then shows exactly one follow-up dialog. The dialog is
 * picked in a fixed priority order from flags in the fragment's response data.
 */
package com.vallaren.unlimited.earnmoney.Fragement

import android.view.View
import com.vallaren.unlimited.earnmoney.Other.CommanClass
import com.vallaren.unlimited.earnmoney.Other.Constant

class UserPlaytimeGuideClickListener(private val homeFragment: HomeFragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        homeFragment.homeScreenBinding!!.guideLayout.visibility = View.GONE
        // Each flag must be non-empty and equal to "1". For example, a single-offer flag of "1"
        // with isFlagA false wins even if the playtime flag is also "1". When no branch matches,
        // the home dialog is shown.
        if (!CommanClass().isEmptyValue(homeFragment.responseData!!.isShowsingleOfferdialog) && homeFragment.responseData!!.isShowsingleOfferdialog.equals("1") && !Constant.isFlagA) {
            homeFragment.showSingleOfferDialog()
        } else if (!CommanClass().isEmptyValue(
                homeFragment.responseData!!.isShowbottomPlaytimedialog
            ) && homeFragment.responseData!!.isShowbottomPlaytimedialog.equals("1") && !Constant.bottomPlaytimeDismissed
        ) {
            homeFragment.showBottomPlaytimeDialog()
        } else if (!CommanClass().isEmptyValue(
                homeFragment.responseData!!.pgBottomSheetDisplayOption
            ) && homeFragment.responseData!!.pgBottomSheetDisplayOption.equals("1")
        ) {
            homeFragment.showBottomGridDialog(homeFragment.responseData!!.bottomGrid!!)
        } else {
            homeFragment.showHomeDialog(homeFragment.requireActivity())
        }
    }
}
