// Another name of Play services' TaskCompletionSource (served): a task completed by its owner.
package tasks

import com.google.android.gms.tasks.TaskCompletionSource

open class SimpleTask : TaskCompletionSource<Any?>()
