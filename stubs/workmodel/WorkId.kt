// Stand-in for WorkManager's private WorkGenerationalId: a work spec id and its generation.
package workmodel

data class WorkId(val workSpecId: String, val generation: Int = 0)
