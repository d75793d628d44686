// Stand-in for Firebase's concurrent DelegatingScheduledFuture: the future of a callable that is
// scheduled on one executor and run on another (the run is app.dispatch.TaskRunnable kind 6);
// delay and cancellation go to the scheduled upstream future.
package executors

import app.dispatch.TaskRunnable
import futures.CompletableResult
import workmodel.FutureHolder
import java.util.concurrent.Callable
import java.util.concurrent.Delayed
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

class ScheduledResult(resolver: (FutureHolder) -> ScheduledFuture<*>) : CompletableResult(), ScheduledFuture<Any?> {
    private val upstream: ScheduledFuture<*> = resolver(FutureHolder(this))

    override fun afterDone() {
        if (isCancelled) {
            upstream.cancel(wasInterrupted())
        }
    }

    override fun getDelay(unit: TimeUnit): Long = upstream.getDelay(unit)

    override fun compareTo(other: Delayed): Int = upstream.compareTo(other)

    companion object {
        /** Runs callable on executor after delay, timed by scheduler. */
        @JvmStatic
        fun schedule(
            scheduler: ScheduledExecutorService,
            executor: Executor,
            callable: Callable<*>,
            delay: Long,
            unit: TimeUnit
        ): ScheduledResult = ScheduledResult { holder ->
            scheduler.schedule({ executor.execute(TaskRunnable(callable, TaskRunnable.TYPE_COMPLETE_FROM_CALLABLE, holder)) }, delay, unit)
        }
    }
}
