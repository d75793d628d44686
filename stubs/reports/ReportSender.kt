// Stand-in for Crashlytics' ReportQueue (datatransport side): sends crash reports through its
// transport and can force the queued ones out at once (app.dispatch.TaskRunnable kind 16).
package reports

import app.dispatch.TaskRunnable
import transport.TransportRuntimeAccess
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

class ReportSender(@JvmField val transport: TransportRuntimeAccess.Transport) {
    fun send(report: Any) {
        transport.send(report)
    }

    /** Uploads the queued reports on a separate thread, waiting at most 2 seconds. */
    fun flushScheduledReports(): Boolean {
        val latch = CountDownLatch(1)
        Thread(TaskRunnable(this, TaskRunnable.TYPE_FORCE_UPLOAD, latch), "Crashlytics-flush").start()
        return latch.await(2, TimeUnit.SECONDS)
    }
}
