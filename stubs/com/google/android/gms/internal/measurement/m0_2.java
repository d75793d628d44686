// Stand-in for the measurement listener registration task (Analytics/measurement, not served).
package com.google.android.gms.internal.measurement;

import android.util.Log;

public class m0_2 implements Runnable {
    private final e0_2 sdk;
    private final c0_2 wrapper;

    public m0_2(e0_2 sdk, c0_2 wrapper) {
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
