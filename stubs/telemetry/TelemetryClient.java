// Stand-in for the Play services telemetry client (not served): its service is a TelemetryProxy.
package telemetry;

import android.os.IBinder;
import android.os.IInterface;

import client.BaseClient;

public class TelemetryClient extends BaseClient {
    public TelemetryClient(IBinder binder) {
        super(binder);
    }

    @Override
    protected IInterface createServiceInterface(IBinder binder) {
        return new TelemetryProxy(binder);
    }
}
