package pools;

/** RequestFactory's name for androidx.core's thread-safe pool. */
public class ObjectPool extends androidx.core.util.Pools.SynchronizedPool<Object> {
    public ObjectPool(int maxPoolSize) {
        // maxPoolSize must be positive; releases past it are not kept.
        super(maxPoolSize);
    }
}
