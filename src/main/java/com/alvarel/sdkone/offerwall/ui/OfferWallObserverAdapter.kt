/*
 * Wraps a Kotlin function as a LiveData Observer. Equality and hash come from the wrapped
 * function, so two adapters around the same function compare as equal.
 */
package com.alvarel.sdkone.offerwall.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class OfferWallObserverAdapter<T>(private val function: Function1<T, Unit>) : Observer<T>, FunctionAdapter {
    override fun onChanged(t: T) {
        function(t)
    }

    override fun equals(other: Any?) = (other is Observer<*> && other is FunctionAdapter
            && function == other.functionDelegate)

    override fun hashCode() = function.hashCode()

    override fun getFunctionDelegate(): Function<*> = function
}
