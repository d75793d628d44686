// Stand-in for the measurement SDK core (Analytics/measurement, not served here): keeps the registered
// event listeners with their wrappers, the connected service (null until one is attached) and a worker
// thread on which queued operations run in order.
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;
import android.util.Log;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import listeners.MeasurementEventListener;

public class e0_2 {
    /** Log tag. */
    public final String a;
    /** Registered listeners, each paired with its wrapper; also the registration lock. */
    public final List<Pair<MeasurementEventListener, c0_2>> e = new ArrayList<>();
    /** The connected service, or null. */
    public volatile MeasurementEventService i;
    /** Wrappers queued while no service was connected; registered by attachService. */
    final List<c0_2> pendingRegistrations = new ArrayList<>();
    private final ExecutorService worker = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "measurement-worker");
        thread.setDaemon(true);
        return thread;
    });

    public e0_2(String logTag) {
        this.a = logTag;
    }

    /** Runs the operation on the SDK's worker thread, after the ones queued before it. */
    public void f(Runnable operation) {
        worker.execute(operation);
    }

    /** Connects a service and registers, on the worker thread, the wrappers queued without one. */
    public void attachService(MeasurementEventService service) {
        i = service;
        f(() -> {
            List<c0_2> queued;
            synchronized (pendingRegistrations) {
                queued = new ArrayList<>(pendingRegistrations);
                pendingRegistrations.clear();
            }
            for (c0_2 wrapper : queued) {
                register(wrapper);
            }
        });
    }

    /** Registers the wrapper with the connected service, or keeps it until one is attached. */
    void register(c0_2 wrapper) {
        MeasurementEventService service = i;
        if (service == null) {
            synchronized (pendingRegistrations) {
                pendingRegistrations.add(wrapper);
            }
            return;
        }
        try {
            service.registerOnMeasurementEventListener(wrapper);
        } catch (RemoteException | RuntimeException e) {
            Log.w(a, "Failed to register event listener", e);
        }
    }

    /** Wrappers still waiting for a service. */
    public List<c0_2> getPendingRegistrations() {
        synchronized (pendingRegistrations) {
            return new ArrayList<>(pendingRegistrations);
        }
    }
}
