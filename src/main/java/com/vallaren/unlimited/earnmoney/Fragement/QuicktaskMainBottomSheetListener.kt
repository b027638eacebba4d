/*
 * When a single-slider item is tapped, builds and shows a full-screen quick task dialog, or shows
 * a toast if there is no network. The dialog and its RecyclerView are stored on the fragment, and
 * the list is filled by the fragment's existing quicktaskAdapter. The close button is wired to
 * HomeClickListener with code 3.
 */
package com.vallaren.unlimited.earnmoney.Fragement

import android.app.Dialog
import android.view.Window
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valmenex.HomeClickListener
import com.vallaren.unlimited.earnmoney.Adpter.HomeSingleSliderAdpter
import com.vallaren.unlimited.earnmoney.Other.CommanClass
import com.vallaren.unlimited.earnmoney.R

class QuicktaskMainBottomSheetListener(private val homeFragment: HomeFragment) : HomeSingleSliderAdpter.ClickListener {
    /**
     * The tapped index is never read, so every item opens the same dialog.
     */
    override fun onItemClick(i: Int) {
        if (CommanClass().isNetworkAvailable(homeFragment.requireActivity())) {
            homeFragment.quicktaskDialog = Dialog(homeFragment.requireActivity(), android.R.style.Theme_Light)
            homeFragment.quicktaskDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val window = homeFragment.quicktaskDialog!!.window
            window!!.setBackgroundDrawableResource(R.color.transparent)
            homeFragment.quicktaskDialog!!.setContentView(R.layout.bottomquicktask)
            // With back presses and outside taps both disabled, the dialog is left to be closed
            // through the close button's listener.
            homeFragment.quicktaskDialog!!.setCancelable(false)
            homeFragment.quicktaskDialog!!.setCanceledOnTouchOutside(false)
            homeFragment.recyclerView = homeFragment.quicktaskDialog!!.findViewById<RecyclerView>(R.id.recyclerView)
            val closeButton: ImageView = homeFragment.quicktaskDialog!!.findViewById(R.id.closeParent)!!
            closeButton.setOnClickListener(HomeClickListener(homeFragment, 3))
            homeFragment.recyclerView!!.adapter = homeFragment.quicktaskAdapter
            homeFragment.recyclerView!!.layoutManager = LinearLayoutManager(homeFragment.activity, LinearLayoutManager.VERTICAL, false)
            homeFragment.quicktaskDialog!!.show()
        } else {
            CommanClass().showToast(homeFragment.activity, "No internet connection")
        }
    }
}
