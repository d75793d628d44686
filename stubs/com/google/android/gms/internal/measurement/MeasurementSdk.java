// Stand-in for the measurement SDK core (Analytics/measurement, not served): listeners, service, worker thread.
package com.google.android.gms.internal.measurement;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import listeners.MeasurementEventListener;

public class MeasurementSdk {
    /** Log tag. */
    public final String a;
    /** Registered listeners with their wrappers (also the registration lock). */
    public final List<Pair<MeasurementEventListener, EventListenerWrapper>> e = new ArrayList<>();
    /** Connected service, or null. */
    public volatile MeasurementEventService i;
    /** Wrappers queued while no service is connected. */
    public final List<EventListenerWrapper> pending = new ArrayList<>();
    private final Executor worker = Executors.newSingleThreadExecutor();

    public MeasurementSdk(String logTag) {
        a = logTag;
    }

    /** Runs the operation on the SDK's worker thread, in order. */
    public void f(Runnable operation) {
        worker.execute(operation);
    }
}
