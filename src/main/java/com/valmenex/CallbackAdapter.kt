package com.valmenex

import io.reactivex.functions.Consumer

// Forwards results to the given callback.
class CallbackAdapter(val mode: Int, val callback: (Any?) -> Unit) : Consumer<Any?> {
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
