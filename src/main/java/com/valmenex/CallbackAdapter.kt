package com.valmenex

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultCallerKt
import io.reactivex.functions.Consumer

// Forwards results to the given callback; mode selects the activity-result bridge to use.
class CallbackAdapter(val mode: Int, val callback: (Any?) -> Unit) : ActivityResultCallback<Any?>, Consumer<Any?> {
    /**
     * Mode 0 routes through a; every other mode routes through b.
     */
    override fun onActivityResult(o: Any?) {
        when (mode) {
            0 -> ActivityResultCallerKt.a(callback, o)
            else -> ActivityResultCallerKt.b(callback, o)
        }
    }

    /**
     * As a Consumer, every mode passes the value straight to callback.
     */
    override fun accept(o: Any?) {
        when (mode) {
            0 -> callback(o)
            else -> callback(o)
        }
    }
}
