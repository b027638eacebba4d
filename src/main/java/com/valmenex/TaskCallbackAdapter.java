package com.valmenex;

import androidx.core.os.CancellationSignal;
import androidx.transition.FragmentTransitionSupport;
import androidx.transition.Transition;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsTasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;
import com.google.firebase.remoteconfig.internal.rollouts.RolloutsStateSubscriptionsHandler;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;

import java.util.concurrent.atomic.AtomicBoolean;

// Shared callback holding three captured values; switching_field selects the Task continuation to run.
public final class TaskCallbackAdapter implements CancellationSignal.OnCancelListener, SynchronizationGuard.CriticalSection, Continuation, OnSuccessListener {
    public final int switching_field;
    public final Object first;
    public final Object second;
    public final Object third;

    public TaskCallbackAdapter(final int switching_field, final Object first, final Object second, final Object third) {
        this.switching_field = switching_field;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Runs as a SynchronizationGuard critical section. Both scheduler calls get the same context
     * and run inside one guard, in this order. The section yields no result.
     */
    @Override
    public Object execute() {
        ((DefaultScheduler) (Object) this.first).d.d0((TransportContext) (Object) this.second, (EventInternal) (Object) this.third);
        ((DefaultScheduler) (Object) this.first).a.a((TransportContext) (Object) this.second, 1);
        return null;
    }

    /**
     * Ignores switching_field. first and second must be Runnables and third a Transition; third is
     * passed between the two Runnables.
     */
    @Override
    public void onCancel() {
        FragmentTransitionSupport.a((Runnable) (Object) this.first, (androidx.transition.Transition) (Object) this.third, (Runnable) (Object) this.second);
    }

    /**
     * The success value must be a ConfigContainer. It is passed on together with the three
     * captured values.
     */
    @Override
    public void onSuccess(Object o) {
        RolloutsStateSubscriptionsHandler.c((RolloutsStateSubscriptionsHandler) (Object) this.first, (Task) (Object) this.second, (RolloutsStateSubscriber) (Object) this.third, (ConfigContainer) o);
    }

    /**
     * Only 2 and 3 have their own branch; every other value, including 0 and 1, goes to
     * ConfigRealtimeHttpClient.b. The captured objects must match the casts of the chosen branch
     * or a ClassCastException is thrown.
     */
    @Override
    public Object then(final Task task) {
        switch (this.switching_field) {
            default: {
                return ConfigRealtimeHttpClient.b((ConfigRealtimeHttpClient)(Object)this.first, (Task)(Object)this.second, (Task)(Object)this.third, task);
            }
            case 2: {
                return CrashlyticsTasks.a((TaskCompletionSource)(Object)this.first, (AtomicBoolean)(Object)this.second, (CancellationTokenSource)(Object)this.third, task);
            }
            case 3: {
                return FirebaseRemoteConfig.g((FirebaseRemoteConfig)(Object)this.first, (Task)(Object)this.second, (Task)(Object)this.third, task);
            }
        }
    }

    /**
     * Fixes switching_field at 0, which then() routes to the default branch. Its parameter order
     * is first, third, second, the same order onCancel passes them on.
     */
    public TaskCallbackAdapter(final Runnable first, final Transition third, final Runnable second) {
        this.switching_field = 0;
        this.first = first;
        this.third = third;
        this.second = second;
    }
}
