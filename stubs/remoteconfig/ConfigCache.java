// Stand-in for Firebase Remote Config's ConfigCacheClient (firebase-config is not served): holds one
// ConfigContainer (defaults, fetched or activated) in memory.
package remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class ConfigCache {
    private volatile ConfigContainer container;

    /** Stores the container; the task completes with it. */
    public Task<ConfigContainer> put(ConfigContainer container) {
        this.container = container;
        return Tasks.forResult(container);
    }

    /** A task completed with the stored container (null result when nothing is stored). */
    public Task<ConfigContainer> get() {
        return Tasks.forResult(container);
    }

    /** The stored container, or null. */
    public ConfigContainer getBlocking() {
        return container;
    }

    public void clear() {
        container = null;
    }
}
