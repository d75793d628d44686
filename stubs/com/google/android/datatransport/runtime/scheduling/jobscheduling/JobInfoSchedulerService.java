// Stand-in for Google datatransport's JobInfoSchedulerService (not served): a scheduled job
// uploads the queued events of one backend, then reports the job finished
// (app.dispatch.TaskRunnable kind 7).
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.os.PersistableBundle;
import android.util.Base64;

import app.dispatch.TaskRunnable;
import transport.DeliveryContext;
import transport.TransportRuntimeAccess;

public class JobInfoSchedulerService extends JobService {
    public static final String EXTRA_BACKEND_NAME = "backendName";
    public static final String EXTRA_PRIORITY = "priority";
    public static final String EXTRA_ATTEMPT_NUMBER = "attemptNumber";
    public static final String EXTRA_EXTRAS = "extras";

    @Override
    public boolean onStartJob(JobParameters params) {
        PersistableBundle bundle = params.getExtras();
        String backendName = bundle.getString(EXTRA_BACKEND_NAME);
        String extras = bundle.getString(EXTRA_EXTRAS);
        DeliveryContext context = new DeliveryContext(backendName == null ? "" : backendName,
                extras == null ? null : Base64.decode(extras, Base64.DEFAULT),
                TransportRuntimeAccess.priorityOf(bundle.getInt(EXTRA_PRIORITY)));
        int attempt = bundle.getInt(EXTRA_ATTEMPT_NUMBER);
        // Unlike the public service, this stub does not initialise the transport runtime before
        // uploading.
        TransportRuntimeAccess.getInstance().getUploader().upload(context, attempt,
                new TaskRunnable(this, TaskRunnable.TYPE_JOB_FINISHED, params));
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return true;
    }
}
