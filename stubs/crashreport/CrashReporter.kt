// Stand-in for Firebase Crashlytics' CrashlyticsCore (not served): the public entry that opens
// sessions and records non-fatal exceptions on the controller's worker
// (app.dispatch.TaskRunnable kinds 8 and 9).
package crashreport

import app.dispatch.TaskRunnable
import com.google.firebase.crashlytics.internal.common.CrashlyticsController

class CrashReporter(@JvmField val controller: CrashlyticsController) {
    fun openSession(sessionId: String) {
        controller.backgroundWorker.executor.execute(TaskRunnable(controller, TaskRunnable.TYPE_CONTROLLER_STRING, sessionId))
    }

    fun logException(error: Throwable) {
        controller.backgroundWorker.executor.execute(TaskRunnable(this, TaskRunnable.TYPE_LOG_NON_FATAL, error))
    }
}
