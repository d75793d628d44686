// Stand-in for the Play services telemetry service proxy (not served).
package telemetry;

import android.os.IBinder;

import binder.BaseProxy;

public class TelemetryProxy extends BaseProxy {
    public TelemetryProxy(IBinder remote) {
        super(remote, "telemetry.TelemetryService");
    }
}
