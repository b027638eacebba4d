/*
 * Loads the next page of GameFragment results when its NestedScrollView is scrolled to the bottom,
 * as long as pages remain.
 */
package com.valmenex

import android.view.View
import androidx.core.widget.NestedScrollView
import com.vallaren.unlimited.earnmoney.Fragement.GameFragment

class GameScrollListener(
    private val fragment: GameFragment) : View.OnScrollChangeListener {
    override fun onScrollChange(
        v: View,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        GameFragment.VISIBLE

        // The listener must be attached to a NestedScrollView, or this cast throws.
        val view = v as NestedScrollView

        // The bottom is reached when scrollY covers the child's height minus the viewport's
        // height: with a child of 3000 and a view of 1200, it triggers at scrollY 1800 or more.
        if (scrollY >= view.getChildAt(0).measuredHeight - view.measuredHeight &&
            fragment.page < fragment.totalPages
        ) {
            fragment.callApi(
                fragment.requireActivity(), fragment.selectedType,
                (fragment.page + 1).toString()
            )
        }
    }
}
