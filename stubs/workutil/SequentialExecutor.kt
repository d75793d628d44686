// Stand-in for WorkManager's private SerialExecutorImpl: runs tasks one after another on a backing
// executor; each task schedules the next when it ends (app.dispatch.TaskRunnable kind 18).
package workutil

import app.dispatch.TaskRunnable
import java.util.ArrayDeque
import java.util.concurrent.Executor

class SequentialExecutor(private val backing: Executor) : Executor {
    private val lock = Any()
    private val tasks = ArrayDeque<Runnable>()
    private var active: Runnable? = null

    override fun execute(command: Runnable) {
        synchronized(lock) {
            tasks.add(TaskRunnable(this, TaskRunnable.TYPE_SERIAL_EXECUTION, command))
            if (active == null) {
                scheduleNext()
            }
        }
    }

    fun scheduleNext() {
        synchronized(lock) {
            val next = tasks.poll()
            active = next
            if (next != null) {
                backing.execute(next)
            }
        }
    }

    fun hasPendingTasks(): Boolean = synchronized(lock) { tasks.isNotEmpty() }
}
