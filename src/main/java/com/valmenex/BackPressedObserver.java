package com.valmenex;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Holds the dispatcher and activity so the lifecycle callback can pass both on.
 */
public final class BackPressedObserver implements LifecycleEventObserver {
    public final OnBackPressedDispatcher dispatcher;
    public final ComponentActivity activity;
    public BackPressedObserver(ComponentActivity activity, OnBackPressedDispatcher dispatcher) {
        this.dispatcher = dispatcher;
        this.activity = activity;
    }

    @Override
    public void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        // Forwards every lifecycle event with its owner, plus the stored dispatcher and activity,
        // to the activity's static handler.
        ComponentActivity.e(dispatcher, activity, owner, event);
    }
}
