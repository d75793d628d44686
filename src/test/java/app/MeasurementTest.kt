/*
 * Drives measurement and analytics classes through the adapter classes and checks what they
 * record: log channels, logged events and upload results, listener wrappers, session preferences
 * and events, and payloads handed to an event store. Each test builds its own runtime or service,
 * and direct runs executor tasks on the calling thread so results can be read right after the
 * call.
 */
package app

import analytics.AnalyticsRuntime
import analytics.SessionTracker
import android.app.ActivityManager
import android.app.ActivityManager.RunningAppProcessInfo
import android.os.Bundle
import android.os.Process
import android.os.RemoteException
import android.util.Log
import app.data.InfoRecord
import app.data.MultiAdapter
import app.data.SdkBridge
import app.version.DelegatingAdapter
import com.google.android.datatransport.Priority
import com.google.android.gms.internal.measurement.MeasurementEventService
import com.google.android.gms.internal.measurement.MeasurementSdk
import com.google.android.gms.internal.measurement.ParamValue
import com.google.firebase.inject.Provider
import com.google.android.gms.internal.measurement.zzs
import com.google.android.gms.measurement.internal.MeasurementService
import com.google.android.gms.measurement.internal.zzjh
import listeners.MeasurementEventListener
import measurement.EventLogger
import measurement.MeasurementComponent
import measurement.MeasurementRuntime
import org.json.JSONObject
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import runtime.RuntimeProvider
import scheduler.EventScheduler
import scheduler.EventStore
import sessions.SessionEvent
import transport.Transport
import transportimpl.TransportSourceImpl
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class MeasurementTest {
    private val ctx = RuntimeEnvironment.getApplication()
    /**
     * Runs each task on the caller's thread, so no waiting is needed.
     */
    private val direct = Executor { it.run() }

    @Test
    fun levelAndFlagsPickTheChannelUpToThreeArgs() {
        val m = MeasurementComponent(); val a = DelegatingAdapter(m); val l = m.log
        // Each key is level, monitored flag and reported flag; for ERROR and WARN a monitored call
        // goes to the Monitored channel, otherwise an unreported one goes to NotMonitored and a
        // reported one to the plain channel, and the other levels each have one channel.
        listOf(l.errorMonitored to "ERROR,1,1", l.errorNotMonitored to "ERROR,0,0", l.error to "ERROR,0,1",
            l.warningMonitored to "WARN,1,0", l.warningNotMonitored to "WARN,0,0", l.warning to "WARN,0,1",
            l.debug to "DEBUG,0,0", l.verbose to "VERBOSE,0,0", l.info to "INFO,0,0").forEach { (ch, k) ->
            val (lv, mon, rep) = k.split(",")
            a.logMeasurement(zzs.valueOf(lv), k, emptyList<Any>(), mon == "1", rep == "1")
            assertEquals(k, ch.lastMessage)
        }
        // Zero to three args are appended after ": " joined by ", "; with four args only "m" is
        // logged.
        assertEquals(listOf("m", "m: 1", "m: 1, 2", "m: 1, 2, 3", "m"),
            (0..4).map { a.logMeasurement(zzs.INFO, "m", (1..it).toList(), false, false); l.info.lastMessage })
    }

    @Test
    fun internalEventsOnlyFromTheEmptyOriginAndUploadResults() {
        val log = EventLogger(MeasurementRuntime()); val a = DelegatingAdapter(log)
        // The empty origin is logged as origin "auto" with name "_err" and the bundle's keys kept;
        // any other origin throws.
        a.logInternalEvent("", "x", Bundle().apply { putString("k", "v") })
        assertThrows(IllegalStateException::class.java) { a.logInternalEvent("app", "x", Bundle()) }
        val e = log.events.single()
        assertEquals(listOf("auto", "_err", "v"), listOf(e.getString("_origin"), e.getString("_name"), e.getString("k")))
        val s = MeasurementService(null, direct)
        // The recorded result keeps url, status and the null argument as given, and the body only
        // as its byte count, 3.
        DelegatingAdapter(s).onUploadResult("u", 204, null, ByteArray(3), emptyMap<Any, Any>())
        assertEquals(listOf("u", 204, null, 3), s.uploadResults().single().take(4))
    }

    @Test
    fun oneWrapperPerListenerQueuedWithoutService() {
        val sdk = MeasurementSdk("FA"); val a = DelegatingAdapter(sdk)
        // Returns whether the latch was counted down within two seconds.
        fun sync() = CountDownLatch(1).run { sdk.f { countDown() }; await(2, TimeUnit.SECONDS) }
        val l = MeasurementEventListener { _, _, _, _ -> }
        // Adding the same listener twice keeps one wrapper, and with no service set that wrapper
        // waits in pending.
        a.addEventListener(l); a.addEventListener(l); sync()
        assertEquals(1, sdk.e.size); assertSame(sdk.e[0].second, sdk.pending.single())
        val reg = mutableListOf<Any>()
        // Once a service is set, a new listener's wrapper is registered with it and not queued.
        sdk.i = MeasurementEventService { reg.add(it) }
        a.addEventListener(MeasurementEventListener { _, _, _, _ -> }); sync()
        assertEquals(listOf(sdk.e[1].second), reg)
        // When registration throws RemoteException, the wrapper joins pending behind the earlier
        // one.
        sdk.i = MeasurementEventService { throw RemoteException() }
        a.addEventListener(MeasurementEventListener { _, _, _, _ -> }); sync()
        assertEquals(listOf(sdk.e[0].second, sdk.e[2].second), sdk.pending)
    }

    @Test
    fun recordUpdateCopiesAndPuts() {
        val rec = InfoRecord().apply { put("x", 1) }
        // apply returns a copy with the new key; the source record still lacks "k".
        val out = SdkBridge(rec, "k").apply(ParamValue(5))
        assertEquals(listOf(1, ParamValue(5), null), listOf(out.get("x"), out.get("k"), rec.get("k")))
    }

    @Test
    fun eventsWithoutAppIdAreDropped() {
        val rt = AnalyticsRuntime(null); val s = MeasurementService(rt, direct)
        // An event with an app id is recorded; an empty app id, and a null app id with no runtime,
        // are both dropped, with one "AppId not known" log line between them.
        MultiAdapter(s, 0).logEvent("app1", "ev", Bundle())
        MultiAdapter(s, 0).logEvent("", "lost", null)
        s.runtime = null; MultiAdapter(s, 0).logEvent(null, "gone", null)
        assertEquals(listOf("app1", "ev"), s.recordedEvents().single().take(2))
        assertEquals(1, ShadowLog.getLogsForTag("FA").count { it.msg.startsWith("AppId not known") })
        ShadowLog.setLoggable("FA", Log.DEBUG)
        // True only while FA logs at DEBUG and the runtime has no app id.
        assertTrue(MultiAdapter(rt, 0).shouldLogMissingAppId())
        rt.appId = "x"; assertFalse(MultiAdapter(rt, 0).shouldLogMissingAppId())
        rt.appId = null; ShadowLog.setLoggable("FA", Log.INFO)
        assertFalse(MultiAdapter(rt, 0).shouldLogMissingAppId())
    }

    @Test
    fun sessionsStartOnExpiryOrAPendingStart() {
        val rt = AnalyticsRuntime("app"); val t = SessionTracker(ctx, rt); val a = MultiAdapter(t, 0); val p = t.prefs()
        fun names() = t.events().events().map { it.name }
        fun importance(i: Int) = shadowOf(ctx.getSystemService(ActivityManager::class.java))
            .setProcesses(listOf(RunningAppProcessInfo().apply { pid = Process.myPid(); importance = i }))
        val t0 = 10_000_000_000L
        // Importance 400 only sets sessionStartPending, without logging an event.
        importance(400); a.checkSessionOnStart()
        assertTrue(p.sessionStartPending.get() && names().isEmpty())
        p.lastActivityTime.set(t0); a.checkSession(false, t0 + 1000)
        // The session id is the check time in seconds: (10,000,000,000 + 1000) / 1000 =
        // 10,000,001.
        val sid = t0 / 1000 + 1
        assertEquals(listOf(sid, sid, sid, false), listOf(t.events().userProperty("_sid"), p.sessionId.get(),
            t.events().events()[0].params.getLong("_sid"), p.sessionStartPending.get()))
        // A check one second later logs nothing new.
        a.checkSession(false, t0 + 2000); assertEquals(listOf("_s"), names())
        // 1,800,001 ms after the previous check a new _s is logged, followed by _ssr carrying the
        // first referrer in _ffr.
        p.firstReferrer.set("ref"); a.checkSession(false, t0 + 2000 + 1_800_001)
        assertEquals(listOf("_s", "_s", "_ssr"), names())
        assertEquals("ref", t.events().events()[2].params.getString("_ffr"))
        // While disabled, startSession leaves the pending flag set and logs nothing.
        rt.setEnabled(false); p.sessionStartPending.set(true); a.startSession(t0)
        assertTrue(p.sessionStartPending.get() && names().size == 3)
        // Enabled again, with importance 100 and last activity 0, starting adds two events.
        rt.setEnabled(true); p.lastActivityTime.set(0); importance(100); a.checkSessionOnStart()
        assertEquals(5, names().size)
    }

    @Test
    fun sessionsFlagUnsetDiffersFromFalse() {
        // An unset flag is null, distinct from an explicit false.
        assertNull(MultiAdapter(ctx).isSessionsEnabled())
        assertEquals(false, MultiAdapter(Bundle().apply { putBoolean("firebase_sessions_enabled", false) }, 5).isSessionsEnabled())
    }

    @Test
    fun sessionEventGoesToTheSessionTransport() {
        val stored = mutableListOf<Pair<String, Any>>()
        // The bridge builds an EventScheduler over the store's provider and a runtime that runs
        // the call inline.
        val sch = SdkBridge(Provider<Any> { EventStore { b, e, _ -> stored += b to e } }, RuntimeProvider { it.call() }).get()
        MultiAdapter(Provider<Any> { TransportSourceImpl(sch as EventScheduler) }, 0).fetchSession(SessionEvent("s", "f", 2, 7L))
        val (b, e) = stored.single()
        // The stored event is encoded as JSON bytes, and its backend name comes first in the
        // stored pair.
        val json = JSONObject(String((e as Transport.Encoded).bytes))
        assertEquals(listOf("FIREBASE_APPQUALITY_SESSION", "s", 2, Priority.DEFAULT),
            listOf(b, json.getString("session_id"), json.getInt("session_index"), e.event.priority))
    }

    @Test
    fun consentCodeIsOneChar() {
        // Only the one-character codes G and D map to a state; longer, empty or null codes give
        // UNINITIALIZED.
        assertEquals(listOf(zzjh.GRANTED, zzjh.DENIED, zzjh.UNINITIALIZED, zzjh.UNINITIALIZED, zzjh.UNINITIALIZED),
            listOf("G", "D", "GD", "", null).map { DelegatingAdapter.ofCode(it).delegate })
    }
}
