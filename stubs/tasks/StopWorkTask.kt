// Stand-in for WorkManager's private TimeLimiter: a tracked start is stopped with reason 3
// (timeout) when it is still tracked after the time limit (app.dispatch.TaskRunnable kind 13).
package tasks

import android.os.Handler
import app.dispatch.TaskRunnable
import workmodel.WorkStarter
import workprocessing.StartToken

class StopWorkTask(
    @JvmField val starter: WorkStarter,
    private val handler: Handler,
    private val timeoutMs: Long
) {
    private val tracked = HashMap<StartToken, Runnable>()

    fun track(token: StartToken) {
        val runnable = TaskRunnable(this, TaskRunnable.TYPE_STOP_WORK, token)
        synchronized(tracked) { tracked.put(token, runnable) }
        handler.postDelayed(runnable, timeoutMs)
    }

    fun cancel(token: StartToken) {
        val runnable = synchronized(tracked) { tracked.remove(token) }
        if (runnable != null) {
            handler.removeCallbacks(runnable)
        }
    }
}
