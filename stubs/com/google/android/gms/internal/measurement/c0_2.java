// Stand-in for the measurement listener wrapper (Analytics/measurement, not served): forwards events to its listener.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import listeners.MeasurementEventListener;

public class c0_2 {
    public final MeasurementEventListener listener;

    public c0_2(MeasurementEventListener listener) {
        this.listener = listener;
    }

    public void onEvent(String origin, String name, Bundle params, long timestampMillis) {
        listener.onEvent(origin, name, params, timestampMillis);
    }
}
