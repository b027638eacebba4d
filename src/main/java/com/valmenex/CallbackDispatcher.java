package com.valmenex;

import android.content.IntentSender;

import androidx.activity.ComponentActivity$activityResultRegistry$1;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.profileinstaller.DeviceProfileWriter;

/**
 * A deferred call whose kind decides the target and payload casts. Kind 0 needs a
 * SynchronousResult payload, kind 1 a SendIntentException, and any other kind a
 * DeviceProfileWriter target.
 */
public final class CallbackDispatcher implements Runnable {
    public final int kind;
    public final Object target;
    public final int code;
    public final Object payload;

    public CallbackDispatcher(Object target, int code, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.code = code;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                ComponentActivity$activityResultRegistry$1.c((ComponentActivity$activityResultRegistry$1) this.target, this.code, (ActivityResultContract.SynchronousResult) this.payload);
                return;
            }
            case 1: {
                ComponentActivity$activityResultRegistry$1.b((ComponentActivity$activityResultRegistry$1) this.target, this.code, (IntentSender.SendIntentException) this.payload);
                return;
            }
            // Every kind other than 0 and 1 lands here, and the payload is passed on uncast.
            default:
                DeviceProfileWriter.a((DeviceProfileWriter) this.target, this.code, this.payload);
        }
    }
}
