/*
 * Runs one usage-tracking pass per scheduled job on a NamedAsyncTask: it processes install events,
 * collects usage, runs the app tracker, writes a stat key, and reports usage unless the SDK is
 * disabled. JobCallbackImpl carries the service and job parameters from onStartJob to
 * onPostExecute, where jobFinished is called with the task's failure flag.
 */
package io.privonor.sdk.internal;

import android.annotation.TargetApi;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.os.Build;

import androidx.annotation.RestrictTo;

/**
 * {@link AppTrackingJob} is a {@link JobService} that runs the app usage tracking in the background.
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
@RestrictTo(RestrictTo.Scope.LIBRARY)
public class AppTrackingJob extends JobService {
    /**
     * {@inheritDoc}
     */
    @Override
    public final boolean onStartJob(final JobParameters params) {
        ServiceBootstrap.init();
        new UsageTrackingTask(new JobCallbackImpl(AppTrackingJob.this, params)).execute(this);
        // Returning true tells the scheduler the work continues, so the job stays active until
        // jobFinished is called in onPostExecute.
        return true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final boolean onStopJob(final JobParameters params) {
        // Returning false means a job stopped early by the system is not asked to be rescheduled.
        return false;
    }

    public static final class UsageTrackingTask extends NamedAsyncTask {

        public final JobCallback callback;

        public interface JobCallback {
        }

        public UsageTrackingTask(final JobCallback callback) {
            super("atj");
            this.callback = callback;
        }

        @Override
        public final Object runInBackground(Context context) {
            boolean jobFailed = false;
            try {
                PrivonorPackageInstallReceiver.process(context);
                UsageCollector.collect(context);
                AppTracker.Provider.get().track(context);
                SharedPreferencesProvider.Editor editor = new SharedPreferencesProvider.Editor();
                editor.key("dk_stat_c");
                editor.apply(context);
                // Reporting is skipped while disabled, but the collection and tracking above still
                // run.
                if (!SdkUtils.isDisabled(context)) {
                    UsageReporter.report(context);
                }
            } catch (Exception e) {
                Logger.error("Playtime", "An error occurred while checking app usage: ", e);
                jobFailed = true;
            }

            // The Boolean is true when any step threw; onPostExecute passes it to jobFinished as
            // the reschedule request.
            return jobFailed;
        }

        @Override
        public final void onPostExecute(Object result) {
            boolean jobFailed = (Boolean) result;
            // The cast holds because onStartJob always builds the task with a JobCallbackImpl.
            JobCallbackImpl callback = (JobCallbackImpl) this.callback;
            callback.service.jobFinished(callback.parameters, jobFailed);
        }
    }
}
