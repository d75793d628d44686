/*
 * Exercises the crash-reporting path under Robolectric: each test builds a CrashlyticsController
 * over a fresh temp directory, drives it through the adapter classes, and checks the files left on
 * disk, the transport's pending counts and lines logged under the FirebaseCrashlytics tag. The
 * helpers work together: queue points the session reporter's sender at a named transport context
 * so rt.pendingCount can read back what was sent, drain is a barrier after asynchronous work, and
 * logged searches captured log lines. Each test that queues uses its own context name, so counts
 * are read per name.
 */
package app

import app.data.MultiAdapter
import app.data.SdkBridge
import app.version.DelegatingAdapter
import com.google.android.datatransport.Priority
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.crashlytics.internal.common.CrashHandler
import com.google.firebase.crashlytics.internal.common.CrashlyticsController
import connector.EventConnectorImpl
import crashreport.CrashReporter
import crashreport.TaskAwait
import handlers.ReportSender
import measurement.SettingsV3Transform
import org.json.JSONException
import org.json.JSONObject
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import settings.AppSettings
import transport.DeliveryContext
import transport.TransportRuntimeAccess
import java.io.File
import java.nio.file.Files
import com.google.firebase.crashlytics.internal.settings.SettingsController
import reports.ReportSender as Queue

@RunWith(RobolectricTestRunner::class)
class CrashReportsTest {
    private val rt = TransportRuntimeAccess.getInstance()
    /**
     * One settings value for the tests that need settings to be present; its fields are not
     * inspected here.
     */
    private val settings = AppSettings(3, 1, 0, true)
    private fun ctl() = CrashlyticsController(Files.createTempDirectory("clx").toFile())
    /**
     * The report store's three directories in a fixed order; index 0 holds per-session folders of
     * event files, as the crash tests read them.
     */
    private fun dirs(c: CrashlyticsController) = c.sessionReporter.reportStore.fileStore.run { listOf(primaryDir, secondaryDir, tertiaryDir) }.map { it as File }
    private fun queue(c: CrashlyticsController, name: String) { c.sessionReporter.reportSender = Queue(rt.newTransport(DeliveryContext(name))) }
    private fun <T> await(t: Task<T>) = TaskAwait.await(t)
    /**
     * Waits on a no-op task submitted to the background worker, which the tests use as a barrier
     * so earlier logException work has finished before they assert.
     */
    private fun drain(c: CrashlyticsController) = await(c.backgroundWorker.executor.b { Tasks.forResult(null) })
    private fun logged(msg: String) = ShadowLog.getLogsForTag("FirebaseCrashlytics").any { it.msg == msg }

    @Test
    fun collectionOffDeletesCachedReportsOnReleasesAndSends() {
        val c = ctl()
        File(c.commonFiles.dir, ".ae1").createNewFile(); File(c.commonFiles.dir, "keep").createNewFile()
        dirs(c).forEach { File(it, "d").mkdirs(); File(it, "f").createNewFile() }
        // With collection off and no settings task, the result is null and cached state is
        // cleared: the .ae marker and every file and folder inside the three report directories
        // go, while "keep" and the store's own folders stay, and unsentReportsHandled completes.
        assertNull(await(SdkBridge(null, c).then(false)))
        assertEquals(listOf("keep", "native-reports", "priority-reports", "sessions"), c.commonFiles.dir.list()!!.sorted())
        assertTrue(dirs(c).all { it.list()!!.isEmpty() } && c.unsentReportsHandled.task.isComplete)
        val d = ctl(); queue(d, "clx-then"); File(dirs(d)[1], "r").writeText("report")
        // With collection on, the arbiter is released before the returned task is awaited;
        // awaiting it then sends the one queued report and empties that directory.
        val sent = SdkBridge(Tasks.forResult(settings), d).then(true)
        assertTrue(d.dataCollectionArbiter.whenReleased().isComplete)
        await(sent)
        assertEquals(1, rt.pendingCount("clx-then"))
        assertTrue(dirs(d)[1].list()!!.isEmpty() && d.unsentReportsHandled.task.isComplete)
    }

    @Test
    fun crashIsRecordedOnTheWorkerAndATimeoutIsLogged() {
        val c = ctl(); c.openSession("s1", false)
        // The fatal crash is already on disk as event1_crash in the open session's folder when
        // handleUncaughtException returns, marked fatal=true and carrying the message.
        MultiAdapter(c, 0).handleUncaughtException(SettingsController().apply { setSettings(null) }, Thread.currentThread(), IllegalStateException("boom"))
        val event = File(dirs(c)[0], "s1/event1_crash").readText()
        assertTrue(event.contains("fatal=true") && event.contains("boom"))
        // A SettingsController whose settings were never set makes the handler time out fetching
        // settings; the timeout is logged and the call still returns.
        MultiAdapter(c, 0).handleUncaughtException(SettingsController(), Thread.currentThread(), Error("late"))
        assertTrue(logged("Cannot send reports. Timed out while fetching settings."))
    }

    @Test
    fun nonFatalsNeedAnOpenSessionAndNoCrashInHandling() {
        val c = ctl(); val r = CrashReporter(c)
        // With no open session the non-fatal is dropped and a log line records why.
        r.logException(RuntimeException("a")); drain(c)
        assertTrue(logged("Tried to write a non-fatal exception while no session was open."))
        r.openSession("s2"); r.logException(RuntimeException("b")); drain(c)
        val e = File(dirs(c)[0], "s2/event1_error").readText()
        // The event's timestamp is in seconds, so it is compared with the current millis divided
        // by 1000, within 5 seconds.
        val ts = Regex("timestamp=(\\d+)").find(e)!!.groupValues[1].toDouble()
        assertTrue(e.contains("fatal=false") && e.contains("RuntimeException: b"))
        assertEquals(System.currentTimeMillis() / 1000.0, ts, 5.0)
        // While the crash handler reports it is handling an exception, logException writes
        // nothing, so the session folder keeps its two entries.
        c.crashHandler = CrashHandler({ _, _ -> }, null).apply { handlingException.set(true) }
        r.logException(RuntimeException("c")); drain(c)
        assertEquals(2, File(dirs(c)[0], "s2").list()!!.size)
    }

    @Test
    fun forcedUploadAlwaysCountsTheLatchDown() {
        val got = mutableListOf<Any>()
        rt.registerBackend("clx-ok") { ctx, ev -> got.add(ctx.priority); got.add(ev) }
        rt.registerBackend("clx-bad") { _, _ -> throw IllegalStateException() }
        // flushScheduledReports returns true both when the backend accepts the report, which
        // arrives at HIGHEST priority as a one-item list, and when the backend throws.
        assertTrue(Queue(rt.newTransport(DeliveryContext("clx-ok"))).apply { send("r") }.flushScheduledReports())
        assertEquals(listOf(Priority.HIGHEST, listOf("r")), got)
        assertTrue(Queue(rt.newTransport(DeliveryContext("clx-bad"))).apply { send("r") }.flushScheduledReports())
    }

    @Test
    fun loadedSettingsLogAppExceptionsAndSendReports() {
        val c = ctl(); val a = DelegatingAdapter(ReportSender(c))
        // Null settings give a task that is already complete with a null result.
        assertTrue(a.loadSettings(null).run { isComplete && result == null })
        val conn = EventConnectorImpl(); c.analyticsLogger = MultiAdapter(conn, 0); queue(c, "clx-load")
        // The number after ".ae" becomes the app-exception timestamp: .ae42 yields one _ae event
        // with origin clx, fatal 1 and timestamp 42, and the file in the third directory is sent
        // as one report.
        File(c.commonFiles.dir, ".ae42").createNewFile(); File(dirs(c)[2], "n").writeText("x")
        await(a.loadSettings(settings))
        val ev = conn.sentEvents().single()
        assertEquals(listOf("clx", "_ae", 1, 42L), listOf(ev.origin, ev.name, ev.params.getInt("fatal"), ev.params.getLong("timestamp")))
        assertEquals(1, rt.pendingCount("clx-load"))
    }

    @Test
    fun settingsVersionPicksTheTransform() {
        // Version 3 keeps cache_duration from the JSON (60), version 2 gets 3600 whatever the JSON
        // says, and JSON without settings_version throws JSONException.
        val a = DelegatingAdapter(SettingsV3Transform(25))
        assertEquals(60, a.parseSettings(JSONObject("""{"settings_version":3,"cache_duration":60}""")).cacheDurationSeconds)
        assertEquals(3600, a.parseSettings(JSONObject("""{"settings_version":2,"cache_duration":60}""")).cacheDurationSeconds)
        assertThrows(JSONException::class.java) { a.parseSettings(JSONObject("{}")) }
    }
}
