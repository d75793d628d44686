/*
 * Checks assorted helpers, one behaviour per test, mostly through the adapter classes; tests share
 * only the application context, an executor that runs tasks on the calling thread, and ioFails,
 * which expects the ExecutionException from a future to wrap an IOException. Results are read
 * through fields, shadows and futures straight after each call, relying on that inline executor or
 * on a bounded get.
 */
package app

import android.app.job.JobParameters
import android.content.Intent
import android.os.Binder
import android.os.Parcel
import android.os.PersistableBundle
import android.os.Process
import android.os.RemoteException
import app.data.MultiAdapter
import app.data.SdkBridge
import app.module.AppUtils
import app.module.ModuleInfo
import app.version.DelegatingAdapter
import app.version.LibraryVersion
import app.version.LibraryVersionSet
import callbacks.ValueCallback
import clock.Clock
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.ads.internal.client.zzs
import com.google.android.gms.common.internal.TelemetryData
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessagingService
import com.melrelix.ringtones.R
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.inject.Provider
import components.DeferredValueProvider
import components.PendingValueSet
import di.Binding
import di.BindingWrapper
import di.ScheduledBinding
import di.Schedulers
import executors.PriorityThreadFactory
import executors.ScheduledResult
import kotlinx.coroutines.runBlocking
import latency.LatencyTracker
import listeners.ListenerRegistry
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowJobService
import pending.CallbackHolder
import runtime.InstanceHolder
import runtime.RuntimeProvider
import scheduler.EventScheduler
import scheduler.EventStore
import store.StoredValue
import sync.PendingResult
import tasks.IntentProcessor
import telemetry.TelemetryClient
import java.io.IOException
import java.util.concurrent.Callable
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit.MILLISECONDS
import java.util.concurrent.TimeUnit.SECONDS

/**
 * A messaging service that only stores the last token it receives, so the intent test can read it
 * back.
 */
class TokenService : FirebaseMessagingService() {
    var token = ""
    override fun onNewToken(t: String) { token = t }
}

@RunWith(RobolectricTestRunner::class)
class PlumbingTest {
    private val ctx = RuntimeEnvironment.getApplication()
    private val direct = Executor { it.run() }
    private fun ioFails(f: () -> Any?) = assertTrue(assertThrows(ExecutionException::class.java) { f() }.cause is IOException)

    @Test
    fun dynamiteThreadStartsOnceAndItsLoaderIsCached() {
        // Both statics are cleared so the first call below starts from nothing.
        AppUtils.dynamiteClassLoader = null; AppUtils.dynamiteThread = null
        // The first call starts the loader thread but has no loader yet, so it returns null.
        assertNull(AppUtils.getDynamiteClassLoader())
        val th = AppUtils.dynamiteThread!!
        // With the field cleared, a second call finds the running thread again instead of starting
        // another, as the single GmsDynamite thread confirms.
        AppUtils.dynamiteThread = null; assertNull(AppUtils.getDynamiteClassLoader())
        assertSame(th, AppUtils.dynamiteThread)
        assertEquals(1, Thread.getAllStackTraces().keys.count { it.name == "GmsDynamite" })
        val cl = ClassLoader.getSystemClassLoader()
        // The loader comes from the thread's context class loader and stays cached once that is
        // cleared.
        th.contextClassLoader = cl; assertSame(cl, AppUtils.getDynamiteClassLoader())
        th.contextClassLoader = null; assertSame(cl, AppUtils.getDynamiteClassLoader())
    }

    @Test
    fun adsRequestFlagsPickTheModule() {
        fun info(w: Boolean, b: Boolean, a: Boolean) = ModuleInfo.fromAdsRequest(zzs().apply { this.w = w; B = b; A = a; y = 4; v = 9 })
        // w wins (type 3), then B (2), then A (0); with none set the type is 1.
        assertEquals(listOf(3, 2, 0), listOf(info(true, true, true), info(false, true, true), info(false, false, true)).map { it.type })
        val local = info(false, false, false)
        // The local module takes y as local and v as remote version, and only w makes it remote.
        assertEquals(listOf(1, 4, 9, false, true), listOf(local.type, local.localVersion, local.remoteVersion, local.isRemote, info(true, false, false).isRemote))
        val m = ModuleInfo(1, 7, 2, true)
        // In the constructor the second argument is the remote version and the third the local
        // one.
        assertEquals(7 to 2, m.remoteVersion to m.localVersion)
    }

    @Test
    fun telemetryGoesOneWayWithAPresenceFlag() {
        val seen = mutableListOf<Any?>()
        val binder = object : Binder() {
            override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
                data.enforceInterface("telemetry.TelemetryService")
                // Records code, flags and reply, then reads the payload only when the leading
                // presence int is 1.
                seen.addAll(listOf(code, flags, reply, if (data.readInt() == 1) listOf(data.readInt(), data.createStringArrayList()) else null))
                return true
            }
        }
        val done = TaskCompletionSource<Any?>()
        DelegatingAdapter(TelemetryData(3, listOf("m"))).sendRequest(TelemetryClient(binder), done)
        DelegatingAdapter(null as Any?).sendRequest(TelemetryClient(binder), TaskCompletionSource<Any?>())
        // Both calls use code 1 and flags 1, a one-way call with no reply parcel; the null request
        // sends a 0 presence flag and no payload.
        assertEquals(listOf(1, 1, null, listOf(3, listOf("m")), 1, 1, null, null), seen)
        assertTrue(done.task.isSuccessful)
        val down = object : Binder() {
            override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean = throw RemoteException("down")
        }
        val src = TaskCompletionSource<Any?>()
        // A RemoteException reaches the caller and the completion source stays incomplete.
        assertThrows(RemoteException::class.java) { DelegatingAdapter(null as Any?).sendRequest(TelemetryClient(down), src) }
        assertFalse(src.task.isComplete)
    }

    @Test
    fun latencyAndUserAgent() {
        val t = LatencyTracker(); val a = DelegatingAdapter(t); val now = System.currentTimeMillis()
        a.report(5, now - 100); a.reportDetailed(6, now - 200, "x")
        val (c1, l1) = t.reporter.reports[0].split(":"); val (c2, l2, x) = t.reporter.reports[1].split(":")
        // Each report is "code:latency" with an optional ":extra", latency being now minus the
        // start time, so bounds allow up to a second of drift.
        assertTrue(c1 == "5" && l1.toLong() in 100..1100 && c2 == "6" && l2.toLong() in 200..1200 && x == "x")
        val holder = DelegatingAdapter(0)
        val ua = LibraryVersionSet(setOf(LibraryVersion("a", "1"), LibraryVersion("b", "2")), holder)
        // Entries render as name/version joined by spaces, and later additions to the held set
        // show up on the next describe.
        assertEquals("a/1 b/2", ua.describe())
        (holder.delegate as HashSet<Any>).add(LibraryVersion("c", "3"))
        assertEquals("a/1 b/2 c/3", ua.describe())
        // The snapshot rejects additions.
        assertThrows(UnsupportedOperationException::class.java) { holder.snapshot.add(LibraryVersion("d", "4")) }
    }

    @Test
    fun bridgeLookupsRegistryAndSchedulers() {
        val b = SdkBridge(ctx.resources, ctx.packageName)
        // Strings are looked up by resource name; an unknown name gives null.
        assertEquals(ctx.getString(R.string.app_name), b.getStringByName("app_name"))
        assertNull(b.getStringByName("no_such_string"))
        val v = StoredValue(1); assertSame(v, SdkBridge(Any(), null).apply { setStored(v) }.argument)
        val reg = ListenerRegistry(); val src = reg.register(); reg.register()
        // A result on one source removes only its listener; completeAll removes the rest.
        src.setResult(1); assertEquals(1, reg.listeners.size)
        reg.completeAll(2); assertTrue(reg.listeners.isEmpty())
        val store = EventStore { _, _, _ -> }
        val p = SdkBridge(Provider<Any> { store }, RuntimeProvider { it.call() })
        val (s1, s2) = List(2) { p.get() as EventScheduler }
        // Each get builds a new scheduler while the store instance is shared between them.
        assertTrue(s1 !== s2 && s1.store === store && s1.clock.kind == Clock.WALL_TIME && s1.context.kind == 17)
    }

    @Test
    fun adapterProvidesBindingsPackageResultsAndSuccess() {
        val inner = MultiAdapter("v", 0)
        // The int picks what provide returns: 8 with nested Bindings gives a wrapper that resolves
        // through both, 9 a binding run on the background dispatcher, 3 the inner adapter itself.
        assertEquals("v", (MultiAdapter(Binding(Binding(inner)), 8).provide() as BindingWrapper).resolve())
        val sb = MultiAdapter(inner, 9).provide() as ScheduledBinding
        assertEquals("v", runBlocking { sb.get() }); assertSame(Schedulers.background, sb.dispatcher)
        assertSame(inner, MultiAdapter(inner, 3).provide())
        assertEquals(ctx.packageName, MultiAdapter(InstanceHolder(ctx), 0).get())
        val pr = PendingResult(); MultiAdapter(pr, 0).onSuccess("ignored")
        // onSuccess completes the source whatever value it gets.
        assertTrue((pr.source as TaskCompletionSource<*>).task.isComplete)
        val list = mutableListOf(1); val r = DelegatingAdapter(list).collectResults(Tasks.forResult(null)) as Task<*>
        // collectResults copies the list when called, so the later 2 is absent.
        list += 2; assertEquals(listOf(1), r.result)
    }

    @Test
    fun deferredAndLazyValues() {
        val d = DeferredValueProvider(); val got = mutableListOf<Any?>()
        d.whenAvailable { got += it.get() }
        d.provide { "x" }
        // A callback registered before provide runs when the value arrives, and get returns the
        // same value.
        assertEquals(listOf<Any?>("x", "x"), got + d.get())
        // A second provide throws.
        assertThrows(IllegalStateException::class.java) { d.provide { "y" } }
        val set = PendingValueSet(listOf(Provider<Any> { 1 }))
        // Providers added before get stay pending; get resolves all of them.
        set.add { 2 }; assertEquals(2, set.pending.size)
        assertEquals(setOf(1, 2), set.get())
        // After get, an added provider goes straight into values.
        set.add { 3 }; assertEquals(setOf(1, 2, 3), set.values)
    }

    @Test
    fun threadsFuturesAndJobs() {
        var prio = 0
        val th = PriorityThreadFactory("p", 10, null).newThread { prio = Process.getThreadPriority(Process.myTid()) }
        // The priority given to the factory is in effect inside the thread, read there as 10.
        th.start(); th.join(); assertEquals(10, prio)
        val ex = Executors.newSingleThreadScheduledExecutor()
        // The callable's value comes back through the future, and its exception as the cause of
        // ExecutionException.
        assertEquals(4, ScheduledResult.schedule(ex, direct, Callable { 4 }, 0, MILLISECONDS).get(2, SECONDS))
        ioFails { ScheduledResult.schedule(ex, direct, Callable<Any> { throw IOException() }, 0, MILLISECONDS).get(2, SECONDS) }
        val svc = Robolectric.buildService(JobInfoSchedulerService::class.java).create().get()
        // JobParameters is built through its constructor that takes a PersistableBundle, with
        // zero, false or null for every other argument.
        val c = JobParameters::class.java.declaredConstructors.first { PersistableBundle::class.java in it.parameterTypes }.apply { isAccessible = true }
        svc.onStartJob(c.newInstance(*c.parameterTypes.map { when (it) {
            PersistableBundle::class.java -> PersistableBundle(); Int::class.java -> 0; Boolean::class.java -> false; Long::class.java -> 0L; else -> null }
        }.toTypedArray()) as JobParameters)
        // onStartJob marks the job finished.
        assertTrue(Shadow.extract<ShadowJobService>(svc).isJobFinished)
    }

    @Test
    fun repliesIntentsAndComputedValues() {
        val got = mutableListOf<Any>()
        // reply hands the callback the stored key and the value.
        CallbackHolder({ k, r -> got.add(k); got.add(r) }, "key").reply(direct, listOf(1, 2))
        assertEquals(listOf("key", listOf(1, 2)), got)
        val svc = Robolectric.buildService(TokenService::class.java).create().get()
        IntentProcessor(svc, 3).enqueue(direct, Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).putExtra("token", "t"))
        // The token intent reaches onNewToken, then the service stops itself with start id 3.
        assertEquals("t", svc.token); assertEquals(3, shadowOf(svc).stopSelfResultId)
        assertEquals(5, ValueCallback.call(direct) { 5 }.get())
        // ValueCallback returns the block's value through a future and surfaces its IOException as
        // the ExecutionException's cause.
        ioFails { ValueCallback.call(direct) { throw IOException() }.get() }
    }
}
