/*
 * Keeps usage tracking alive through two mechanisms: a unique periodic WorkManager job that needs
 * a network connection, and UsageTrackingService started as a plain service. ensureUsageTracking
 * schedules the job unless it is already running or enqueued, and starts the service unless it is
 * already listed as running; stopUsageTracking sends a stop only when the service is found
 * running; cancelUsageTracking cancels the job, stops the service and stops the ValmeNex timer.
 * The job name comes from the APP_ID preference in the file named by getPName, so each app id has
 * its own job.
 */
package com.valmenex;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public abstract class UsageTrackingScheduler {

    public static void ensureUsageTracking(Context context) {
        // With APP_ID "abc" the name is CHECK_USAGE_STATUS_WORKER_abc; cancelUsageTracking builds
        // the same string, so both refer to the same job.
        String uniqueName = "CHECK_USAGE_STATUS_WORKER_"
                + context.getSharedPreferences(ValmeNex.getInstance().getPName(), Context.MODE_PRIVATE)
                .getString("APP_ID", "");
        Future<List<WorkInfo>> workInfo = WorkManager.getInstance(context)
                .getWorkInfosForUniqueWork(uniqueName);
        // Stays false if the work state could not be read, so the work gets scheduled
        boolean workScheduled = false;
        try {
            // get blocks the calling thread until WorkManager returns the list, so callers must
            // accept a blocking call here.
            List<WorkInfo> workInfos = workInfo.get();
            boolean isRunning = false;
            for (WorkInfo status : workInfos) {
                WorkInfo.State state = status.getState();
                // Each pass overwrites isRunning, so the outcome follows the last WorkInfo in the
                // list; an empty list leaves it false and the job is scheduled.
                isRunning = state == WorkInfo.State.RUNNING
                        | state == WorkInfo.State.ENQUEUED;
            }
            workScheduled = isRunning;
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!workScheduled) {
            Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED)
                    .build();
            PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(UsageTrackingWorkManager.class, 1,
                    TimeUnit.MINUTES).setConstraints(constraints).build();
            // KEEP leaves an existing unfinished job with this name untouched, so a repeated call
            // does not restart its schedule.
            WorkManager.getInstance(context).enqueueUniquePeriodicWork(uniqueName,
                    ExistingPeriodicWorkPolicy.KEEP, request);
        }
        try {
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            // Returning when the service is listed skips both the prepareUsageTracking call and a
            // second start.
            for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
                if (UsageTrackingService.class.getName().equals(service.service.getClassName())) {
                    return;
                }
            }
            OfferWallHelper.prepareUsageTracking(context);
            Intent intent = new Intent(context, UsageTrackingService.class);
            intent.setAction("ACTION.START");
            context.startService(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void stopUsageTracking(Context context) {
        try {
            if (context != null) {
                ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
                    if (UsageTrackingService.class.getName().equals(service.service.getClassName())) {
                        Intent intent = new Intent(context, UsageTrackingService.class);
                        intent.setAction("ACTION.STOP");
                        // From O on, the stop is sent as an ACTION.STOP intent through
                        // startService for the service to handle; older versions call stopService
                        // with the intent instead.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            context.startService(intent);
                        } else {
                            context.stopService(intent);
                        }
                        return;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Cancels the work, stops the service, then stops the ValmeNex timer. A failure in any step
     * is logged and skips the steps after it.
     */
    public static void cancelUsageTracking(Context context) {
        try {
            String uniqueName = "CHECK_USAGE_STATUS_WORKER_"
                    + context.getSharedPreferences(ValmeNex.getInstance().getPName(), Context.MODE_PRIVATE)
                    .getString("APP_ID", "");
            // Cancelling finds the job ensureUsageTracking scheduled only while APP_ID still holds
            // the value used then.
            WorkManager.getInstance(context).cancelUniqueWork(uniqueName);
            stopUsageTracking(context);
            ValmeNex.getInstance().stopTimer();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
