// Stand-in for the remote measurement service interface (Analytics/measurement, not served here): the
// part that takes listener registrations. The call may fail like any remote call.
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;

public interface MeasurementEventService {
    void registerOnMeasurementEventListener(c0_2 listener) throws RemoteException;
}
