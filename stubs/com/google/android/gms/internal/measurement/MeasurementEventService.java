// Stand-in for the remote measurement service (Analytics/measurement, not served): takes listener registrations.
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;

public interface MeasurementEventService {
    void registerOnMeasurementEventListener(EventListenerWrapper listener) throws RemoteException;
}
