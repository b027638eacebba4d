/*
 * Pages two fixed fragments, a ReferPointFragment at position 0 and a ReferUserFragment at
 * position 1, with titles taken from the given list. Both fragments are created once with the
 * adapter and returned on every getItem call.
 */
package com.vallaren.unlimited.earnmoney.Adpter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.vallaren.unlimited.earnmoney.Fragement.ReferPointFragment
import com.vallaren.unlimited.earnmoney.Fragement.ReferUserFragment
import java.util.ArrayList

class ReferHistotyAdpter(fm: FragmentManager, private val titles: ArrayList<*>) :
    FragmentPagerAdapter(fm) {
    private val pointFragment: Fragment = ReferPointFragment()
    private val userFragment: Fragment = ReferUserFragment()

    override fun getCount(): Int {
        return titles.size
    }

    override fun getItem(position: Int): Fragment {
         val mFragment: Fragment
        // Any position other than 0 or 1 throws IllegalArgumentException.
        when (position) {
            0 -> mFragment = pointFragment
            1 -> mFragment = userFragment
            else -> throw IllegalArgumentException("Invalid position: $position")
        }
        return mFragment
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // A title element that is not a CharSequence throws ClassCastException here.
        return titles[position] as CharSequence?
    }
}
