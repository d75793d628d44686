// Stand-in for the Tasks.call-style completer of Firebase/Play-services internals: receives the
// computed value, or the failure through its completion (app.dispatch.TaskRunnable default kind).
package callbacks

import app.dispatch.TaskRunnable
import futures.CompletableResult
import java.util.concurrent.Callable
import java.util.concurrent.Executor

open class ValueCallback(@JvmField val completion: CompletableResult = CompletableResult()) {
    open fun onValue(value: Any?) {
        completion.complete(value)
    }

    companion object {
        /** Computes source on executor; the returned future holds its value or failure. */
        @JvmStatic
        fun call(executor: Executor, source: Callable<*>): CompletableResult {
            val callback = ValueCallback()
            executor.execute(TaskRunnable(source, -1, callback))
            return callback.completion
        }
    }
}
