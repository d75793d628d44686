// Stand-in for the measurement listener registration task (Analytics/measurement, not served).
package com.google.android.gms.internal.measurement;

import android.util.Log;

public class RegisterListenerTask implements Runnable {
    private final MeasurementSdk sdk;
    private final EventListenerWrapper wrapper;

    public RegisterListenerTask(MeasurementSdk sdk, EventListenerWrapper wrapper) {
        this.sdk = sdk;
        this.wrapper = wrapper;
    }

    /** Registers the wrapper with the service, or keeps it in sdk.pending while there is none. */
    @Override
    public void run() {
        MeasurementEventService service = sdk.i;
        try {
            if (service != null) {
                service.registerOnMeasurementEventListener(wrapper);
                return;
            }
        } catch (Exception e) {
            Log.w(sdk.a, "Failed to register event listener", e);
        }
        synchronized (sdk.pending) {
            sdk.pending.add(wrapper);
        }
    }
}
