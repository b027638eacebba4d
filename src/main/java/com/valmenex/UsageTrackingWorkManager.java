package com.valmenex;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

/**
 * The periodic "CHECK_USAGE_STATUS" work: brings the usage-tracking service back if it is no
 * longer running.
 */
public final class UsageTrackingWorkManager extends Worker {
    public UsageTrackingWorkManager(Context context, WorkerParameters params) {
        super(context, params);
    }

    @Override
    public Result doWork() {
        UsageTrackingScheduler.ensureUsageTracking(getApplicationContext());
        return Result.success();
    }
}
