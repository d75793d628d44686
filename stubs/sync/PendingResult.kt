// Stand-in for a library internal: holds the task source that a success completes.
package sync

import tasks.TaskSource

class PendingResult(@JvmField val source: Any? = TaskSource())
