// Stand-in for the Play services base client (not served here): holds the binder of a connected
// service and hands out the service interface built on it.
package client;

import android.os.IBinder;
import android.os.IInterface;

public abstract class BaseClient {
    private final IBinder binder;
    private IInterface service;

    protected BaseClient(IBinder binder) {
        this.binder = binder;
    }

    protected abstract IInterface createServiceInterface(IBinder binder);

    /** The service interface; throws IllegalStateException when no service is connected. */
    public synchronized IInterface getService() {
        if (binder == null) {
            throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
        }
        if (service == null) {
            service = createServiceInterface(binder);
        }
        return service;
    }
}
