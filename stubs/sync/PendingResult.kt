// Stand-in for a library internal: holds the task source that a success completes.
package sync

import com.google.android.gms.tasks.TaskCompletionSource

class PendingResult(@JvmField val source: Any? = TaskCompletionSource<Any?>())
