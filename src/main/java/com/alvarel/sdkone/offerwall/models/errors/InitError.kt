/*
 * The reason an init failed, as handed to OfferWallInitListener.onInitFailed.
 */
package com.alvarel.sdkone.offerwall.models.errors

data class InitError(val message: String)
