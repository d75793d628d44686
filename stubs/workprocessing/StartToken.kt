// Stand-in for WorkManager's private StartStopToken: one start of the work with this id.
package workprocessing

import workmodel.WorkId

class StartToken(val id: WorkId)
