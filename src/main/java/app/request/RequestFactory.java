/*
 * Creates RequestWrappers, each with a new LruCache of the given maximum size, which must be
 * positive, and the single static ObjectPool they all share.
 */
package app.request;

import pools.ObjectPool;

import android.util.LruCache;
import wrappers.RequestWrapper;

public abstract class RequestFactory {

    public static final ObjectPool pool = new ObjectPool(4);

    public static RequestWrapper createRequest(int size, ValueSupplier supplier) {
        LruCache toCache = new LruCache(size);
        ObjectPool pool = RequestFactory.pool;
        return new RequestWrapper(toCache, supplier, pool);
    }
}
