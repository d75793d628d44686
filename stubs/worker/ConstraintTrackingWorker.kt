// Stand-in for the private state of WorkManager's ConstraintTrackingWorker (its lock, its
// "constraints unmet" flag and its result future are private in the served work-runtime): runs
// the worker named by ARGUMENT_CLASS_NAME and follows its result, unless the constraints became
// unmet meanwhile, then the result is a retry (app.dispatch.TaskRunnable kind 19).
package worker

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import app.dispatch.TaskRunnable
import com.google.common.util.concurrent.ListenableFuture

class ConstraintTrackingWorker(context: Context, private val params: WorkerParameters) : ListenableWorker(context, params) {
    /** Lock over areConstraintsUnmet and the hand-over of the delegate's result. */
    @JvmField val lock = Any()

    /** Set once the constraints are no longer met. */
    @JvmField @Volatile var areConstraintsUnmet = false

    @JvmField val future: SettableFuture<Result> = SettableFuture.create()

    override fun startWork(): ListenableFuture<Result> {
        backgroundExecutor.execute {
            val className = inputData.getString(ARGUMENT_CLASS_NAME)
            val delegate = if (className.isNullOrEmpty()) null
            else workerFactory.createWorkerWithDefaultFallback(applicationContext, className, params)
            if (delegate == null) {
                future.set(Result.failure())
            } else {
                val delegateFuture = delegate.startWork()
                delegateFuture.addListener(TaskRunnable(this, TaskRunnable.TYPE_WORKER_COMPLETER, delegateFuture), backgroundExecutor)
            }
        }
        return future
    }

    /** Marks the constraints unmet: a result that arrives afterwards becomes a retry. */
    fun onConstraintsUnmet() {
        synchronized(lock) { areConstraintsUnmet = true }
    }

    override fun onStopped() {
        // This stub only sets the flag, whereas WorkManager's worker also stops the delegate that
        // is running.
        onConstraintsUnmet()
    }

    companion object {
        const val ARGUMENT_CLASS_NAME = "androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME"
    }
}
