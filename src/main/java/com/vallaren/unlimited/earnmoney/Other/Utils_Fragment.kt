/*
 * Shows, hides or adds fragments through one committed transaction each, printing any exception
 * instead of throwing it.
 */
package com.vallaren.unlimited.earnmoney.Other

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.vallaren.unlimited.earnmoney.R

object Utils_Fragment {



    fun showFragment(manager: FragmentManager?,fragment: Fragment?){

        try{
            // A null manager skips the call, and a null fragment throws at !!, which the catch
            // prints, as it does an IllegalStateException from commit after state is saved.
            manager?.beginTransaction()?.show(fragment!!)?.commit()

        } catch (e: Exception) {
            e.printStackTrace()

        }

    }

    fun hideFragment(manager: FragmentManager?,fragment: Fragment?){

        try{
            manager?.beginTransaction()?.hide(fragment!!)?.commit()
        } catch (e: Exception) {
            e.printStackTrace()

        }

    }

    fun addFragment(manager: FragmentManager,fragment: Fragment?, Tag: String) {

        try {
            // Adds into the R.id.container_dummy view under the given tag, so the fragment can be
            // found by that tag later.
            manager.beginTransaction().
            add(R.id.container_dummy, fragment!!,Tag).commit()
        } catch (e:Exception) {
            e.printStackTrace()
        }
    }
}
