// Stand-in for WorkManager's private WorkerWrapper (cancellation part): when the run's result
// future is cancelled, the worker's own future is cancelled too (app.dispatch.TaskRunnable kind 11).
package workprocessing

import androidx.work.impl.utils.futures.SettableFuture
import app.dispatch.TaskRunnable
import java.util.concurrent.Executor

class WorkRunner {
    @JvmField val resultFuture: SettableFuture<Boolean> = SettableFuture.create()

    fun watch(workerFuture: SettableFuture<*>, executor: Executor) {
        resultFuture.addListener(TaskRunnable(this, TaskRunnable.TYPE_CANCEL_WORKER_JOB, workerFuture), executor)
    }
}
