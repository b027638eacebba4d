package com.valmenex.listeners;

/**
 * Told how ValmeNex.init ends.
 */
public interface OfferWallInitListener {
    void onInitSuccess();

    void onInitFailed(String error);

    /** init was called again while the first call had not ended. */
    void onAlreadyInitializing();
}
