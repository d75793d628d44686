// Stand-in for the measurement listener wrapper (Analytics/measurement, not served): forwards events to its listener.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import listeners.MeasurementEventListener;

public class EventListenerWrapper {
    public final MeasurementEventListener listener;

    public EventListenerWrapper(MeasurementEventListener listener) {
        this.listener = listener;
    }

    public void onEvent(String origin, String name, Bundle params, long timestampMillis) {
        listener.onEvent(origin, name, params, timestampMillis);
    }
}
