// Stand-in for the library-internal request wrapper that R8 merged behind app.request.RequestFactory (its real
// identity is unknown). Written from that caller only: a keyed value source over a per-request LRU cache, a value
// supplier and a pool shared by all requests.
package wrappers;

import android.util.LruCache;

import app.request.ValueSupplier;
import pools.ObjectPool;

public class RequestWrapper {

    private final LruCache cache;

    private final ValueSupplier supplier;

    private final ObjectPool pool;

    public RequestWrapper(LruCache cache, ValueSupplier supplier, ObjectPool pool) {
        this.cache = cache;
        this.supplier = supplier;
        this.pool = pool;
    }

    /**
     * The cached value for the key; on a miss a pooled value is reused, else the supplier makes one, and it is
     * cached under the key.
     */
    public synchronized Object get(Object key) {
        Object value = cache.get(key);
        if (value == null) {
            value = pool.acquire();
            if (value == null) {
                value = supplier.getValue();
            }
            if (value != null) {
                cache.put(key, value);
            }
        }
        return value;
    }

    /**
     * Drops the key from the cache and hands its value back to the shared pool; false when the key was not
     * cached or the pool is full.
     */
    public synchronized boolean release(Object key) {
        Object value = cache.remove(key);
        return value != null && pool.release(value);
    }
}
