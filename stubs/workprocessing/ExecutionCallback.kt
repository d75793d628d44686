// Stand-in for WorkManager's private ExecutionListener: told when a work run ends.
package workprocessing

import workmodel.WorkId

fun interface ExecutionCallback {
    fun onExecuted(id: WorkId, needsReschedule: Boolean)
}
