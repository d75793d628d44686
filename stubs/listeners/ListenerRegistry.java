// Stand-in for a Play services internal: a registry of pending task sources; each source leaves the
// registry once its task completes.
package listeners;

import app.data.SdkBridge;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ListenerRegistry {
    public final Object lock = new Object();
    public final Collection listeners = new ArrayList();

    /** Registers a new pending source; it is dropped from the registry when its task completes. */
    public TaskCompletionSource register() {
        TaskCompletionSource source = new TaskCompletionSource();
        synchronized (lock) {
            listeners.add(source);
        }
        source.getTask().addOnCompleteListener(Runnable::run, new SdkBridge(this, source));
        return source;
    }

    /** Completes every pending source with the result. */
    public void completeAll(Object result) {
        List pending;
        synchronized (lock) {
            pending = new ArrayList(listeners);
        }
        for (Object source : pending) {
            ((TaskCompletionSource) source).trySetResult(result);
        }
    }
}
