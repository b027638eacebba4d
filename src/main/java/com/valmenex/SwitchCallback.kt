/*
 * Acts as one callback object for three listener interfaces, with kind deciding what target is
 * cast to. execute runs a store call inside a datatransport critical section. onRefresh reloads an
 * OpenUrlScreen. onScrollChange asks a paged screen or fragment for its next page when scrolling
 * hits the bottom. target must have the type that kind and the invoked interface imply, or the
 * cast throws ClassCastException.
 */
package com.valmenex

import androidx.core.widget.NestedScrollView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.vallaren.unlimited.earnmoney.Activity.OpenUrlScreen
import com.vallaren.unlimited.earnmoney.Activity.PointHistoryScreen
import com.vallaren.unlimited.earnmoney.Activity.TaskActivity
import com.vallaren.unlimited.earnmoney.Fragement.ReferPointFragment
import com.vallaren.unlimited.earnmoney.Fragement.ReferUserFragment

/**
 * Shared callback; [kind] selects which action is run on [target].
 */
class SwitchCallback(@JvmField val target: Any, @JvmField val kind: Int) :
    SynchronizationGuard.CriticalSection<Any>,
    SwipeRefreshLayout.OnRefreshListener,
    NestedScrollView.OnScrollChangeListener {
    /**
     * Kinds 1 and 3 return their store call's result; any other kind yields null.
     */
    override fun execute(): Any? = when (kind) {
        1 -> (target as EventStore).cleanUp()

        3 -> (target as ClientHealthMetricsStore).loadClientMetrics()

        else -> null
    }

    /**
     * Ignores kind, so any refresh listener built from this class needs an OpenUrlScreen as
     * target. The page is reloaded from the "URL" extra of the intent that started the screen.
     */
    override fun onRefresh() {
        val screen = target as OpenUrlScreen
        screen.LoadPage(screen.intent.getStringExtra("URL"))
    }

    // Requests the next page once the scroll view reaches its bottom.
    override fun onScrollChange(view: NestedScrollView, xScroll: Int, yScroll: Int, oldXScroll: Int, oldYScroll: Int) {
        when (kind) {
            24 -> {
                val act = target as PointHistoryScreen
                // The largest scroll offset is the child height minus the viewport height. For
                // example, a child of 3000 px in a 1200 px view fires only when yScroll equals
                // exactly 1800.
                if (yScroll == view.getChildAt(0).measuredHeight - view.measuredHeight) {
                    // Requests page + 1 as a string only while pages remain. For example, page 2
                    // of 5 sends "3", while page 5 of 5 sends nothing.
                    if (act.page < act.totalPages) {
                        act.callPointHistoryApi(
                            act.type,
                            (act.page + 1).toString(),
                        )
                    }
                }
            }

            25 -> {
                val act = target as TaskActivity
                if (yScroll == view.getChildAt(0).measuredHeight - view.measuredHeight) {
                    if (act.pageNumber < act.totalPageGet) {
                        // TaskActivity also takes initialPage as its first argument, next to the
                        // next page number.
                        act.callApi(
                            act.initialPage,
                            (act.pageNumber + 1).toString(),
                        )
                    }
                }
            }

            26 -> {
                val frag = target as ReferPointFragment
                if (yScroll == view.getChildAt(0).measuredHeight - view.measuredHeight) {
                    if (frag.currentPage < frag.totalPages) {
                        frag.callReferApi((frag.currentPage + 1).toString())
                    }
                }
            }

            else -> {
                // Every kind other than 24, 25 and 26 lands here, so target must be a
                // ReferUserFragment.
                val frag = target as ReferUserFragment
                if (yScroll == view.getChildAt(0).measuredHeight - view.measuredHeight) {
                    if (frag.currentPage < frag.totalPages) {
                        frag.callReferApi((frag.currentPage + 1).toString())
                    }
                }
            }
        }

    }
}
