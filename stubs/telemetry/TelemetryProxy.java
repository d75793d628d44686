// Stand-in for the Play services client telemetry service proxy (not served here).
package telemetry;

import android.os.IBinder;

import binder.BaseProxy;

public class TelemetryProxy extends BaseProxy {
    public static final String DESCRIPTOR = "telemetry.TelemetryService";

    public TelemetryProxy(IBinder remote) {
        super(remote, DESCRIPTOR);
    }
}
