// Stand-in for WorkManager's private WorkLauncher: stops the work behind a start token.
package workmodel

import workprocessing.StartToken

fun interface WorkStarter {
    /** reason is a WorkInfo stop reason, e.g. 3 = timeout. */
    fun stopWork(token: StartToken, reason: Int)
}
