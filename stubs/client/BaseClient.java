// Stand-in for the Play services base client (not served): the service interface of a connected binder.
package client;

import android.os.IBinder;
import android.os.IInterface;

public abstract class BaseClient {
    private final IBinder binder;

    protected BaseClient(IBinder binder) {
        this.binder = binder;
    }

    protected abstract IInterface createServiceInterface(IBinder binder);

    public IInterface getService() {
        if (binder == null) {
            throw new IllegalStateException("Not connected");
        }
        return createServiceInterface(binder);
    }
}
