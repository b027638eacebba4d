package io.privonor.sdk.internal;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.RestrictTo;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * {@link AppTrackingService} is responsible for implementing {@link Service} to track usages of
 * apps.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public class AppTrackingService extends Service {
    /**
     * Future created by {@link ScheduledExecutorService}.
     */
    public ScheduledFuture future;
    /**
     * {@link ScheduledExecutorService} that schedules the collection of app tracking at a fixed rate.
     */
    public ScheduledExecutorService executor;

    @Override
    public void onCreate() {
        ServiceBootstrap.init();
        try {
            Logger.debug("Playtime", "Creating Privonor service");
            final PrivonorThreadFactory privonorThreadFactory = new PrivonorThreadFactory();
            // future is null on a new instance. cancel(false) lets a collection that is already
            // running finish instead of interrupting it.
            if (future != null) {
                future.cancel(false);
            }
            executor = Executors.newSingleThreadScheduledExecutor(privonorThreadFactory);
            if (executor != null) {
                final UsageCollectionRunnable usageCollectionRunnable = new UsageCollectionRunnable();
                // The first run starts at once, then repeats every 10000 units of
                // TimeUnit.MILLISECONDS. With a single thread, a slow run delays the next one and
                // never overlaps it.
                future = executor.scheduleAtFixedRate(usageCollectionRunnable,
                        0,
                        10000L,
                        TimeUnit.MILLISECONDS);
            } else {
                Logger.warn("Playtime", "onCreate: scheduledExecutorService is null.");
            }
        } catch (Exception e) {
            Logger.exception("Pokemon", e);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        Logger.debug("Playtime", "Privonor service onStartCommand");
        // START_STICKY asks the system to recreate the service after it is killed. That runs
        // onCreate again and restarts the schedule.
        return Service.START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.debug("Playtime", "Privonor service destroyed");
        try {
            // shutdown prevents later runs but lets a run in progress finish.
            if (executor != null) executor.shutdown();
        } catch (Exception e) {
            Logger.exception("Pokemon", e);
        }
    }

    /**
     * {@link UsageCollectionRunnable} is the interval task that is run by the executor.
     */
    public final class UsageCollectionRunnable implements Runnable {

        @Override
        public void run() {
            // Everything is caught here because an exception escaping a scheduleAtFixedRate task
            // cancels all of its later runs.
            try {
                Logger.info("Playtime", "Starting UsageCollectionRunnableV1");
                final Context context = AppTrackingService.this;
                UsageCollector.collect(context);
                Logger.debug("Playtime", "Running app tracker now");
                AppTracker.Provider.get().track(context);
                // This is the same order as the job path without package install processing.
                // Reporting is skipped when disabled.
                if (!SdkUtils.isDisabled(context)) {
                    UsageReporter.report(context);
                }
            } catch (Exception e) {
                Logger.severe("Playtime", "Error while running app tracker", e);
            }
        }
    }
}
