/*
 * Process-wide hub holding one state holder, exposed as LiveData, and one nullable app listener.
 * send updates the state and notifies the listener for show and close, but only forwards failures
 * and rewards, leaving the state as it was.
 */
package com.alvarel.sdkone.offerwall

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alvarel.sdkone.offerwall.models.OfferWallEvents
import com.alvarel.sdkone.offerwall.models.OfferWallListener

enum class OfferWallState { INITIALIZED, SHOWN, CLOSED, DESTROYED }

class OfferWallStateHolder {
    private val state = MutableLiveData<OfferWallState>()

    fun stateLiveData(): LiveData<OfferWallState> = state

    /** Main thread only. */
    fun set(value: OfferWallState) {
        // LiveData.setValue throws when called off the main thread.
        state.value = value
    }
}

/** The wall's events reach the app's OfferWallListener (set by OfferWall.launch) through here. */
object OfferWallEventHub {
    val stateHolder = OfferWallStateHolder()

    /**
     * Null before launch and after destroy; events sent then still change the state but reach no
     * listener.
     */
    var listener: OfferWallListener? = null

    /** Main thread only. */
    fun send(event: OfferWallEvents) {
        when (event) {
            OfferWallEvents.Showed -> {
                stateHolder.set(OfferWallState.SHOWN)
                listener?.onOfferWallShowed()
            }
            OfferWallEvents.Closed -> {
                stateHolder.set(OfferWallState.CLOSED)
                listener?.onOfferWallClosed()
            }
            is OfferWallEvents.Failed -> listener?.onFailed(event.message)
            is OfferWallEvents.RewardClaimed -> listener?.onRewardClaimed(event.reward)
        }
    }
}
