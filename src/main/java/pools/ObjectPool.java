package pools;

import androidx.core.util.Pools;

/**
 * The name app.request.RequestFactory uses for androidx.core's thread-safe object pool.
 */
public class ObjectPool extends Pools.SynchronizedPool<Object> {

    public ObjectPool(int maxPoolSize) {
        super(maxPoolSize);
    }
}
