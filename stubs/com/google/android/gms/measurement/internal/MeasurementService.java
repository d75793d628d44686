// Stand-in for the Analytics/measurement service (not served): holds the runtime once created, runs
// queued work on its executor, records logged events and the results of uploads.
package com.google.android.gms.measurement.internal;

import analytics.AnalyticsRuntime;

import android.os.Bundle;
import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

public class MeasurementService {
    /** The measurement runtime; null until it is created. */
    public AnalyticsRuntime runtime;

    private final Queue queue;
    private final List<Object[]> events = new ArrayList<>();
    private final List<Object[]> uploads = new ArrayList<>();

    public MeasurementService(AnalyticsRuntime runtime, Executor executor) {
        this.runtime = runtime;
        this.queue = new Queue(executor);
    }

    /** The service's work queue. */
    public Queue queue() {
        return queue;
    }

    /** Records an event for the app id: {appId, name, params}. */
    public synchronized void recordEvent(String appId, String name, Bundle params) {
        events.add(new Object[] {appId, name, params == null ? new Bundle() : new Bundle(params)});
        if (runtime != null) {
            runtime.log.verbose.log("Logging event: " + name + " for " + appId);
        }
    }

    public synchronized List<Object[]> recordedEvents() {
        return new ArrayList<>(events);
    }

    /**
     * Upload result: success for HTTP 200 or 204 without an error, otherwise a failure that is
     * logged. Each result is kept as {name, status, error, body length, headers}.
     */
    public synchronized void onUploadResult(String name, int status, IOException error, byte[] body, Map headers) {
        boolean success = error == null && (status == 200 || status == 204);
        uploads.add(new Object[] {name, status, error, body == null ? 0 : body.length, headers});
        if (success) {
            Log.v("FA", "Successful upload. Got network response. code, size: " + status + ", " + (body == null ? 0 : body.length));
        } else {
            Log.w("FA", "Network upload failed. Will retry later. code, error: " + status + ", " + error);
        }
    }

    public synchronized List<Object[]> uploadResults() {
        return new ArrayList<>(uploads);
    }

    /** Runs queued work on the service executor, in order of submission. */
    public static class Queue {
        private final Executor executor;

        Queue(Executor executor) {
            this.executor = executor;
        }

        public void enqueue(Runnable task) {
            executor.execute(task);
        }
    }
}
