package com.valmenex

import android.graphics.Canvas
import android.os.Bundle
import android.view.View

import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import androidx.core.widget.NestedScrollView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.datatransport.Transformer
import com.google.android.datatransport.Transport
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.canvas.CanvasCompat
import com.google.android.material.navigation.NavigationView
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker
import com.google.firebase.inappmessaging.internal.CampaignCacheClient
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager
import com.google.firebase.inappmessaging.internal.MetricsLoggerClient
import com.google.firebase.inappmessaging.internal.ProgramaticContextualTriggers
import com.google.firebase.inappmessaging.internal.ProxyAnalyticsConnector
import com.google.firebase.inappmessaging.internal.injection.modules.ProgrammaticContextualTriggerFlowableModule
import com.google.firebase.inappmessaging.internal.injection.modules.TransportClientModule
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.firebase.sessions.EventGDTLogger
import com.google.firebase.sessions.SessionEvent
import com.google.internal.firebase.inappmessaging.v1.CampaignProto
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse
import com.vallaren.unlimited.earnmoney.Activity.OpenUrlScreen
import com.vallaren.unlimited.earnmoney.Activity.PointHistoryScreen
import com.vallaren.unlimited.earnmoney.Activity.TaskActivity
import com.vallaren.unlimited.earnmoney.Fragement.ReferPointFragment
import com.vallaren.unlimited.earnmoney.Fragement.ReferUserFragment

import io.reactivex.FlowableEmitter
import io.reactivex.FlowableOnSubscribe
import io.reactivex.functions.Predicate

import java.util.concurrent.CountDownLatch

/**
 * Shared callback; [kind] selects which action is run on [target].
 */
class SwitchCallback(@JvmField val target: Any, @JvmField val kind: Int) :
    InputConnectionCompat.OnCommitContentListener,
    SynchronizationGuard.CriticalSection<Any>,
    AccessibilityViewCommand,
    CanvasCompat.CanvasOperation,
    Deferred.DeferredHandler<Any>,
    Continuation<Any, Any>,
    Predicate<Any>,
    ProgramaticContextualTriggers.Listener,
    FlowableOnSubscribe<Any>,
    MetricsLoggerClient.EngagementMetricsLoggerInterface,
    SuccessContinuation<Any, Any>,
    Transformer<Any, Any>,
    SwipeRefreshLayout.OnRefreshListener,
    NestedScrollView.OnScrollChangeListener {
    /**
     * Only execute, handle, onScrollChange, test and then(Task) read kind. The other callbacks
     * cast target whatever kind holds, so target must match the interface being called, or the
     * cast throws ClassCastException.
     */
    override fun run(canvas: Canvas) = NavigationView.g(target as NavigationView, canvas)

    /**
     * Transformer entry point: the input must be a SessionEvent and target an EventGDTLogger.
     */
    override fun apply(input: Any): Any =
        EventGDTLogger.a(target as EventGDTLogger, input as SessionEvent)

    override fun subscribe(emitter: FlowableEmitter<Any>) =
        ProgrammaticContextualTriggerFlowableModule.a(
            target as ProgrammaticContextualTriggerFlowableModule,
            emitter,
        )

    /**
     * Kinds 1 and 3 return their store call's result. Kind 2 and the fallback run only for effect
     * and yield null.
     */
    override fun execute(): Any? = when (kind) {
        1 -> (target as EventStore).c()

        2 -> {
            (target as Uploader).i.b()
            null
        }

        3 -> (target as ClientHealthMetricsStore).g()

        else -> {
            // Any kind other than 1, 2 or 3 lands here. Each TransportContext from wi.b.s() is
            // passed to wi.c.a with the same value 1.
            val wi = target as WorkInitializer
            (wi.b.s() as Iterable<TransportContext>).forEach { wi.c.a(it, 1) }
            null
        }
    }

    override fun handle(interopDeferred: Provider<Any>) {
        when (kind) {
            8 -> CrashlyticsNativeComponentDeferredProxy.a(
                target as CrashlyticsNativeComponentDeferredProxy,
                interopDeferred,
            )

            // For 9 the target is the listener, not the proxy, but it is still handed to
            // RemoteConfigDeferredProxy.a.
            9 -> RemoteConfigDeferredProxy.a(
                target as CrashlyticsRemoteConfigListener,
                interopDeferred,
            )

            else -> ProxyAnalyticsConnector.a(
                target as ProxyAnalyticsConnector,
                interopDeferred,
            )
        }
    }

    override fun logEvent(conversionsBytes: ByteArray?) =
        TransportClientModule.b(target as Transport, conversionsBytes)

    override fun onCommitContent(inputContentInfo: InputContentInfoCompat, flags: Int, opts: Bundle?) =
        InputConnectionCompat.a(target as View, inputContentInfo, flags, opts)

    override fun onEventTrigger(trigger: String?) = ProgrammaticContextualTriggerFlowableModule.b(
        target as FlowableEmitter<*>,
        trigger,
    )

    override fun onRefresh() {
        val screen = target as OpenUrlScreen
        screen.setUpWebView(screen.url)
    }

    // Requests the next page once the scroll view reaches its bottom.
    override fun onScrollChange(view: NestedScrollView, xScroll: Int, yScroll: Int, oldXScroll: Int, oldYScroll: Int) {
        when (kind) {
            24 -> {
                val act = target as PointHistoryScreen
                // Fires only when the offset exactly equals child height minus viewport height.
                // With a 2400 px child in an 1800 px view, only yScroll 600 qualifies.
                // NestedScrollView holds a single direct child, so index 0 is the whole content.
                if (yScroll == view.getChildAt(0).measuredHeight - view.measuredHeight) {
                    // No request once the last page is reached. At page 2 of 5 the call asks for
                    // "3".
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
                        frag.callReferPointApi((frag.currentPage + 1).toString())
                    }
                }
            }

            else -> {
                val frag = target as ReferUserFragment
                if (yScroll == view.getChildAt(0).measuredHeight - view.measuredHeight) {
                    if (frag.currentPage < frag.totalPages) {
                        frag.callReferUserApi((frag.currentPage + 1).toString())
                    }
                }
            }
        }

    }

    // Moves the bottom sheet to the next state when the drag handle is activated.
    override fun perform(host: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
        val dh = target as BottomSheetDragHandleView
        // When dh.c is false the action reports it was not handled and nothing moves.
        if (!dh.c) return false
        val bottomSheetBehavior = dh.a
        // From 4 the target is 3 or 6, and from 3 it is 4 or 6, chosen by bottomSheetBehavior.b.
        // Any other value picks 3 or 4 by dh.d.
        val targetState = if (bottomSheetBehavior.P == 4) {
            if (bottomSheetBehavior.b) 3 else 6
        } else if (bottomSheetBehavior.P == 3) {
            if (bottomSheetBehavior.b) 4 else 6
        } else {
            if (dh.d) 3 else 4
        }
        bottomSheetBehavior.a(targetState)
        return true
    }

    /**
     * Kind 14 expects a FetchEligibleCampaignsResponse. Every other kind expects a
     * CampaignProto.ThickContent.
     */
    override fun test(pBag: Any): Boolean =
        when (kind) {
            14 -> CampaignCacheClient.c(
                target as CampaignCacheClient,
                pBag as FetchEligibleCampaignsResponse,
            )

            else -> InAppMessageStreamManager.a(
                target as InAppMessageStreamManager,
                pBag as CampaignProto.ThickContent,
            )
        }

    /**
     * SuccessContinuation form: it receives the result value rather than the Task, and ignores
     * kind.
     */
    override fun then(value: Any): Task<Any> =
        ConfigFetchHandler.b(target as ConfigFetchHandler.FetchResponse, value as ConfigContainer)

    override fun then(task: Task<Any>): Any? = when (kind) {
        10 -> SessionReportingCoordinator.a(target as SessionReportingCoordinator, task)

        // For 11 the target is a CountDownLatch and for 12 a Runnable, not a Crashlytics type.
        11 -> Utils.a(target as CountDownLatch, task)

        12 -> CrashlyticsWorker.a(target as Runnable, task)

        13 -> CrashlyticsWorker.c(target as SuccessContinuation<Any, Any>, task)

        else -> FirebaseRemoteConfig.h(target as Task<Any>, task)
    }
}
