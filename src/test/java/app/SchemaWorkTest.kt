/*
 * Checks that app helpers behave like the library types they sit beside. They read foreign keys
 * and indexes from a real SQLite schema, group Room migrations and resolve work dependencies. They
 * also drive worker, task and executor plumbing and report profile-installer results and datastore
 * corruption. Every database comes from `work()`, and the inline executor `now` makes queued work
 * finish before the next assertion runs.
 */
package app

import android.content.BroadcastReceiver
import android.graphics.Typeface
import android.os.Handler
import android.os.SystemClock
import android.os.Looper.getMainLooper
import androidx.core.content.res.ResourcesCompat.FontCallback
import androidx.datastore.core.CorruptionException
import androidx.profileinstaller.*
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.sqlite.db.*
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase
import androidx.work.*
import androidx.work.ListenableWorker.Result
import androidx.work.impl.WorkDatabase
import androidx.work.impl.model.*
import androidx.work.impl.utils.futures.SettableFuture
import app.data.*
import app.data.Preference
import app.dispatch.TaskRunnable
import app.module.AppUtils
import app.version.DelegatingAdapter
import constraints.StateTracker
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment.getApplication
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*
import tasks.StopWorkTask
import worker.ConstraintTrackingWorker
import workmodel.WorkId
import workprocessing.*
import workutil.*
import java.util.UUID
import java.util.concurrent.*

@RunWith(RobolectricTestRunner::class)
class SchemaWorkTest {
    // Runs each task at once on the calling thread, so futures, listeners and database callbacks
    // have already completed when the following line checks them.
    private val now = Executor { it.run() }
    // A getter rather than a stored value, so each use reads the Robolectric application of the
    // test that is running.
    private val ctx get() = getApplication()
    // Builds parameters with a fresh random id, empty input, no tags and both counts at zero. It
    // uses the inline executor and passes null for the last four collaborators via nil(), so a
    // worker that reaches one of them fails at that point.
    private fun params() = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(),
        0, 0, now, nil(), nil(), nil(), nil())
    // The final true asks WorkManager for its in-memory test database, so each call starts from an
    // empty store with the library's tables.
    private fun work() = WorkDatabase.create(ctx, now, androidx.work.SystemClock(), true)
    // The unchecked cast lets a bare null pass where a non-null type is declared; nothing fails
    // until the value is actually used.
    @Suppress("UNCHECKED_CAST") private fun <T> nil(): T = null as T

    @Test fun readsForeignKeysAndIndexOfRealSchema() {
        val db = work().openHelper.writableDatabase as FrameworkSQLiteDatabase
        db.execSQL("CREATE TABLE p(a INTEGER, b INTEGER, PRIMARY KEY(a, b))")
        // SQLite numbers foreign keys in reverse order of declaration, so the two-column key (y,
        // x) gets id 0 and the single key on z gets id 1.
        db.execSQL("CREATE TABLE c(x, y, z, FOREIGN KEY(z) REFERENCES p(a), FOREIGN KEY(y, x) REFERENCES p(b, a))")
        db.execSQL("CREATE UNIQUE INDEX i ON c(y DESC, x)")
        // Each row is flattened to id, sequence, from column and referenced column, so "01xa"
        // reads as key 0, position 1, x referencing a.
        val fks = db.query("PRAGMA foreign_key_list(c)").use { AppUtils.readForeignKeyList(it) }
            .map { it as TableInfo.ForeignKeyWithSequence; "${it.id}${it.sequence}${it.from}${it.to}" }
        assertEquals(listOf("00yb", "01xa", "10za"), fks)
        // The index is declared with y DESC and x left at its default, so the expected orders are
        // DESC and ASC, in column order.
        val index = AppUtils.readIndexInfo(db, "i", true)
        assertEquals(TableInfo.Index("i", true, listOf("y", "x"), listOf("DESC", "ASC")), index)
        // The library's own TableInfo.read must find exactly the index the helper built, so both
        // readers agree.
        assertEquals(setOf(index), TableInfo.read(db, "c").indices)
    }

    @Test fun migrationsGroupedByStartSortedByEndLastWins() {
        val m = { a: Int, b: Int -> object : Migration(a, b) { override fun migrate(db: SupportSQLiteDatabase) {} } }
        // The fourth migration covers the same 1 to 2 range as the second, to test which one is
        // kept.
        val (m13, m12, m23, again) = listOf(m(1, 3), m(1, 2), m(2, 3), m(1, 2))
        val a = DelegatingAdapter(6).apply { addMigrations(m13, m12, m23, again) }
        // Migrations are grouped by start version, and within a group keyed by end version; the
        // later 1 to 2 entry replaces the earlier one.
        assertEquals(mapOf(1 to mapOf(2 to again, 3 to m13), 2 to mapOf(3 to m23)), a.delegate)
        // Inner keys come out ascending (2, then 3) even though 1 to 3 was added first.
        assertEquals(listOf(2, 3), ((a.delegate as Map<*, *>)[1] as Map<*, *>).keys.toList())
        // Replacing a migration writes exactly one line under the ROOM tag, naming the old and the
        // new object.
        assertEquals("Overriding migration $m12 with $again", ShadowLog.getLogsForTag("ROOM").single().msg)
    }

    @Test fun dependentWorkSpecIdsAndWorkValues() {
        val db = work()
        listOf("a", "b", "c").forEach { db.workSpecDao().insertWorkSpec(WorkSpec(it, "W")) }
        // Both b and c are recorded as depending on a, so asking for a's dependents must return
        // both.
        listOf("b", "c").forEach { db.dependencyDao().insertDependency(Dependency(it, "a")) }
        val bridge = SdkBridge(db, null)
        assertEquals(setOf("b", "c"), bridge.getDependentWorkSpecIds("a").toSet())
        // A null id yields an empty list instead of a failure.
        assertEquals(emptyList<String>(), bridge.getDependentWorkSpecIds(null))
        assertNull(DependencyPair(null, "a").workSpecId)
        // A null second argument is rejected with a NullPointerException, while a null first
        // argument is stored as is.
        assertThrows(NullPointerException::class.java) { DependencyPair("b", null) }
        val lib = androidx.work.impl.model.Preference("k", 5L)
        // The app's Preference must print and hash exactly like the library's Preference for the
        // same key and value.
        assertEquals(lib.toString() to lib.hashCode(), Preference("k", 5L).let { it.toString() to it.hashCode() })
        assertEquals(Preference("k", null), Preference("k", null))
        // A null value is equal to null but not to 0L, so equality does not treat a missing value
        // as zero.
        assertNotEquals(Preference("k", null), Preference("k", 0L))
    }

    @Test fun workTaskKinds() {
        val done = ArrayList<Any>()
        // Finishing work reports its id with false to each listener added before.
        WorkCoordinator(now).apply { addExecutionListener { id, r -> done += id to r } }.onWorkFinished(WorkId("a"))
        // Cancelling the runner's result future must cancel the watched future too.
        val f = SettableFuture.create<Any>(); WorkRunner().apply { watch(f, now); resultFuture.cancel(true) }
        // Completing the result normally must leave the watched future untouched.
        val kept = SettableFuture.create<Any>(); WorkRunner().apply { watch(kept, now); resultFuture.set(true) }
        // The 1000 passed here is covered by the one-second idle below, after which a
        // still-tracked token is reported.
        val stop = StopWorkTask({ t, r -> done += t.id to r }, Handler(getMainLooper()), 1000)
        val (t1, t2) = StartToken(WorkId("b")) to StartToken(WorkId("c"))
        // Token c is cancelled before the delay runs out, so only b is reported, with code 3.
        stop.track(t1); stop.track(t2); stop.cancel(t2)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // Adding a listener reports the current state (s0), and setting 1 reports s1. Setting 1
        // again adds nothing, so repeated equal states are not reported.
        StateTracker(0, now).apply { addListener { done += "s$it" }; setState(1); setState(1) }
        assertEquals(listOf(WorkId("a") to false, WorkId("b") to 3, "s0", "s1"), done)
        assertTrue(f.isCancelled); assertFalse(kept.isCancelled)
        val q = ArrayDeque<Runnable>(); val seq = SequentialExecutor { q.add(it) }
        seq.execute { throw IllegalStateException() }; seq.execute { done += "after" }
        // The first task throws and runCatching swallows it; the second task still runs, so one
        // failure does not stall the sequence.
        runCatching { q.removeFirst().run() }; q.removeFirst().run()
        // After both queued tasks have run, the executor reports nothing pending.
        assertEquals("after", done.last()); assertFalse(seq.hasPendingTasks())
    }

    @Test fun workerResultsAndForegroundInfo() {
        val w = ConstraintTrackingWorker(ctx, params()); val f = SettableFuture.create<Result>()
        // With kind 19 the runnable ties f to the worker, so completing f with success later shows
        // up in the worker's own future.
        TaskRunnable(w, 19, f).run(); f.set(Result.success())
        assertEquals(Result.success(), w.future.get())
        // Once constraints are reported unmet, the same kind of run settles the worker's future
        // with Retry, even though its future f is never completed.
        val unmet = ConstraintTrackingWorker(ctx, params()).apply { onConstraintsUnmet() }
        TaskRunnable(unmet, 19, SettableFuture.create<Result>()).run()
        assertTrue(unmet.future.get() is Result.Retry)
        // A worker whose startWork future never completes and which provides no foreground info of
        // its own.
        val worker = object : ListenableWorker(ctx, params()) { override fun startWork() = SettableFuture.create<Result>() }
        val info = ForegroundInfoFetcher(worker).fetch(now)
        // Asking such a worker for foreground info fails, and the wrapped cause is an
        // IllegalStateException.
        assertTrue(assertThrows(ExecutionException::class.java) { info.get() }.cause is IllegalStateException)
        // If the fetcher's future is cancelled before fetch, the returned future is already
        // cancelled.
        assertTrue(ForegroundInfoFetcher(worker).apply { future.cancel(true) }.fetch(now).isCancelled)
    }

    @Test fun profileWriteDelayedAndTypefaceApplied() {
        // Drains pending main-looper tasks so the next scheduled one can only come from the run
        // below.
        ShadowLooper.idleMainLooper()
        TaskRunnable(Any(), 1, ctx).run()
        val delay = shadowOf(getMainLooper()).nextScheduledTaskTime.toMillis() - SystemClock.uptimeMillis()
        // Kind 1 with a context posts a main-looper task between 5 and 6 seconds ahead instead of
        // running it at once.
        assertTrue(delay in 5000..5999)
        var got: Typeface? = null
        TaskRunnable(object : FontCallback() {
            override fun onFontRetrieved(t: Typeface) { got = t }
            override fun onFontRetrievalFailed(reason: Int) {}
        }, 2, Typeface.MONOSPACE).run()
        // Kind 2 passes the typeface to onFontRetrieved as the same instance, not a copy.
        assertSame(Typeface.MONOSPACE, got)
    }

    @Test fun profileInstallerResultsAndDatastoreCorruption() {
        // Gives the receiver a pending result so the result codes set below have somewhere to go.
        val r = ProfileInstallReceiver().apply { setPendingResult(BroadcastReceiver.PendingResult(0, null, null, 0, true, false, null, 0, 0)) }
        val a = MultiAdapter(r, 0)
        ProfileInstaller.writeProfile(ctx, now, a)
        // Under Robolectric, writing the profile ends with result code 3 on the receiver.
        assertEquals(3, r.resultCode)
        a.onResult(9, null); a.onDiagnostic(); a.onResult(7, java.io.IOException("io"))
        val logs = ShadowLog.getLogsForTag("ProfileInstaller")
        // The three calls produce these last four log lines in this order.
        assertEquals(listOf("RESULT_UNSUPPORTED_ART_VERSION", "", "DIAGNOSTIC_PROFILE_IS_COMPRESSED", "RESULT_IO_EXCEPTION"),
            logs.map { it.msg }.takeLast(4))
        // The last result, 7, is stored on the receiver, and its log entry carries the passed
        // IOException.
        assertEquals(7 to "io", r.resultCode to logs.last().throwable.message)
        // Given a handler lambda, handleCorruption returns whatever the lambda makes of the
        // exception, here its message.
        assertEquals("bad", MultiAdapter { e: CorruptionException -> e.message }.handleCorruption(CorruptionException("bad")))
    }
}
