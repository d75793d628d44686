// Stand-in for the completer side of Firebase's concurrent DelegatingScheduledFuture: a
// ListenableFuture that is completed with a value or failed with an exception once.
package futures

import androidx.concurrent.futures.AbstractResolvableFuture

open class CompletableResult : AbstractResolvableFuture<Any?>() {
    /** Completes with value; false when already done. */
    fun complete(value: Any?): Boolean = set(value)

    /** Fails with error; false when already done. */
    fun fail(error: Throwable): Boolean = setException(error)
}
