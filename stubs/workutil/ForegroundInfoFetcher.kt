// Stand-in for WorkManager's private WorkForegroundRunnable (fetch part): asks the worker for its
// ForegroundInfo on the given executor unless this fetch was cancelled
// (app.dispatch.TaskRunnable kind 17).
package workutil

import androidx.work.ListenableWorker
import androidx.work.impl.utils.futures.SettableFuture
import app.dispatch.TaskRunnable
import java.util.concurrent.Executor

class ForegroundInfoFetcher(@JvmField val worker: ListenableWorker) {
    @JvmField val future: SettableFuture<Void?> = SettableFuture.create()

    fun fetch(executor: Executor): SettableFuture<Any?> {
        val info = SettableFuture.create<Any?>()
        executor.execute(TaskRunnable(this, TaskRunnable.TYPE_FETCH_FOREGROUND_INFO, info))
        return info
    }
}
