package io.privonor.sdk.internal;

import android.app.job.JobParameters;

/**
 * Holds the job service and its parameters so the job can be finished once the task is done.
 */
final class JobCallbackImpl implements AppTrackingJob.UsageTrackingTask.JobCallback {

    /**
     * onPostExecute casts its callback to this class and finishes the job on this service with
     * these parameters, so both must come from the same onStartJob call.
     */
    public final AppTrackingJob service;
    public final JobParameters parameters;

    /**
     * Instantiates a new Job callback impl.
     *
     * @param service    the service
     * @param parameters the parameters
     */
    public JobCallbackImpl(AppTrackingJob service, JobParameters parameters) {
        this.service = service;
        this.parameters = parameters;
    }
}
