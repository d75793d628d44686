// Stand-in for a library-internal pending reply: the listener waiting for the results of one key;
// reply() delivers them on the given executor (app.dispatch.TaskRunnable kind 14).
package pending

import app.dispatch.TaskRunnable
import listeners.ResultListener
import java.util.concurrent.Executor

class CallbackHolder(@JvmField val listener: ResultListener, @JvmField val key: String) {
    fun reply(executor: Executor, results: List<Any?>) {
        executor.execute(TaskRunnable(this, TaskRunnable.TYPE_REPLY_HANDLER, results))
    }
}
