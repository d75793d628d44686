// Stand-in for the library-internal wrapper behind app.request.RequestFactory (identity unknown): a keyed value
// source over a per-request LRU cache, a value supplier and a pool shared by all requests.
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

    /** Cached value; on a miss a pooled value, else a new one from the supplier, is cached under the key. */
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

    /** Drops the key and returns its value to the shared pool; false if not cached or the pool is full. */
    public synchronized boolean release(Object key) {
        Object value = cache.remove(key);
        return value != null && pool.release(value);
    }
}
