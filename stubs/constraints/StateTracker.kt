// Stand-in for WorkManager's private ConstraintTracker: holds a state and tells its listeners on
// the given executor when it changes (app.dispatch.TaskRunnable kind 15).
package constraints

import app.dispatch.TaskRunnable
import observers.StateListener
import java.util.concurrent.Executor

open class StateTracker(initialState: Any?, private val executor: Executor) {
    private val listeners = LinkedHashSet<StateListener>()

    @Volatile
    var currentState: Any? = initialState
        private set

    fun addListener(listener: StateListener) {
        synchronized(listeners) {
            if (listeners.add(listener)) {
                listener.onStateChanged(currentState)
            }
        }
    }

    fun removeListener(listener: StateListener) {
        synchronized(listeners) { listeners.remove(listener) }
    }

    /** A changed state is sent to a copy of the current listeners. */
    fun setState(newState: Any?) {
        synchronized(listeners) {
            if (currentState == newState) return
            currentState = newState
            val copy = listeners.toList()
            executor.execute(TaskRunnable(copy, TaskRunnable.TYPE_NOTIFY_STATE_LISTENERS, this))
        }
    }
}
