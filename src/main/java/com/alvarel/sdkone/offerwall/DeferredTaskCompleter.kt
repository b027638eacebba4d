package com.alvarel.sdkone.offerwall

import com.google.android.gms.tasks.Task
import kotlinx.coroutines.CompletableDeferred

/** Completes a deferred with the outcome of a Play services task (called from com.valmenex.ResultDispatcher). */
object DeferredTaskCompleter {
    @JvmStatic
    fun complete(deferred: CompletableDeferred<Any?>, task: Task<Any?>) {
        val error = task.exception
        when {
            error != null -> deferred.completeExceptionally(error)
            task.isCanceled -> deferred.cancel()
            else -> deferred.complete(task.result)
        }
    }
}
