/*
 * Runs deferred steps of the home fragment's notification permission flow. Kinds 0, 1, 2 and any
 * unlisted value call requestNotificationPermission. Kind 3 instead asks the system for
 * POST_NOTIFICATIONS directly through requestPermissions.
 */
package com.valmenex

import com.vallaren.unlimited.earnmoney.Fragement.HomeFragment

class HomeFragmentRunnable(
    val homeFragment: HomeFragment,
    val kind: Int
) : Runnable {
    override fun run() {
        when (this.kind) {
            0 -> {
                HomeFragment.NONE
                this.homeFragment.requestNotificationPermission()
            }

            1 -> {
                HomeFragment.NONE
                this.homeFragment.requestNotificationPermission()
            }

            2 -> {
                HomeFragment.NONE
                this.homeFragment.requestNotificationPermission()
            }

            3 -> {
                HomeFragment.NONE
                // Fragment.requestPermissions throws when the fragment is not attached to an
                // activity, so a task posted from the fragment can meet a detached fragment.
                try {
                    val homeFragment = this.homeFragment
                    // homeFragment.notificationRequestCode is the request code the permission result comes back
                    // with. A failed request is only logged.
                    homeFragment.requestPermissions(
                        arrayOf<String>("android.permission.POST_NOTIFICATIONS"),
                        homeFragment.notificationRequestCode
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            else -> {
                HomeFragment.NONE
                this.homeFragment.requestNotificationPermission()
            }
        }
    }
}
