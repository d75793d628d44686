// Another name of Play services' TaskCompletionSource (served).
package tasks

import com.google.android.gms.tasks.TaskCompletionSource

open class TaskSource : TaskCompletionSource<Any?>()
