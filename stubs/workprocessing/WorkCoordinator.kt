// Stand-in for WorkManager's private Processor (listener part): keeps the execution listeners and
// tells them, on the given executor, that a work run ended (app.dispatch.TaskRunnable kind 10).
package workprocessing

import app.dispatch.TaskRunnable
import workmodel.WorkId
import java.util.concurrent.Executor

class WorkCoordinator(private val mainExecutor: Executor) {
    @JvmField val lock = Any()
    @JvmField val listeners = ArrayList<ExecutionCallback>()

    fun addExecutionListener(listener: ExecutionCallback) {
        synchronized(lock) { listeners.add(listener) }
    }

    fun removeExecutionListener(listener: ExecutionCallback) {
        synchronized(lock) { listeners.remove(listener) }
    }

    fun onWorkFinished(id: WorkId) {
        mainExecutor.execute(TaskRunnable(this, TaskRunnable.TYPE_NOTIFY_LISTENERS, id))
    }
}
