// Stand-in for Firebase's concurrent CustomThreadFactory: threads that set their priority and
// StrictMode policy before running the task (the setting is app.dispatch.TaskRunnable kind 5).
package executors

import android.os.StrictMode
import app.dispatch.TaskRunnable
import java.util.concurrent.Executors
import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicLong

class PriorityThreadFactory(
    private val namePrefix: String,
    @JvmField val priority: Int,
    @JvmField val threadPolicy: StrictMode.ThreadPolicy?
) : ThreadFactory {
    private val threadCount = AtomicLong()

    override fun newThread(r: Runnable): Thread {
        val thread = DEFAULT.newThread(TaskRunnable(this, TaskRunnable.TYPE_RUN_WITH_PRIORITY, r))
        thread.name = "$namePrefix Thread #${threadCount.getAndIncrement()}"
        return thread
    }

    private companion object {
        val DEFAULT: ThreadFactory = Executors.defaultThreadFactory()
    }
}
