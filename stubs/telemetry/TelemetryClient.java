// Stand-in for the Play services telemetry logging client (not served here): a client whose service is
// the telemetry proxy.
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
