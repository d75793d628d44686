/*
 * Merges many unrelated callback and provider roles into one class, whose behaviour is picked by
 * the integer type and whose only state is the untyped target field. Each constructor fixes type
 * and usually target. Each method then casts target to the one class it needs, so calling a method
 * on an instance built for another role throws ClassCastException. The roles include
 * profile-install result logging, datastore corruption recovery, analytics event logging and
 * session start, WebView provider bridging, ad request extras, Crashlytics uncaught-exception
 * handling and transport scheduling. The session methods share state through the SessionTracker
 * prefs: checkSession and checkSessionOnStart set sessionStartPending, and startSession clears it.
 */
package app.data

import actions.PlayerAction

import adrequest.AdRequestParams

import analytics.AnalyticsRuntime
import analytics.EventInterceptor
import analytics.LogEventTask
import analytics.SessionTracker

import cache.RecentCacheIndexer

import connector.EventConnectorImpl

import crashevents.AppExceptionLogger

import crashreport.CrashTask
import crashreport.TaskAwait

import di.Binding
import di.BindingSource
import di.BindingWrapper
import di.Checks
import di.ScheduledBinding
import di.Schedulers

import navigation.Navigator

import profiles.InstallResultCallback

import runtime.InstanceHolder

import sessions.ScheduleListener
import sessions.SessionEvent
import sessions.SessionTransformer

import storage.CorruptionRecovery

import sync.PendingResult

import transport.PayloadEncoding
import transport.TransportEvent
import transport.TransportSource

import transportimpl.TransportSourceImpl

import webview.WebViewFactoryBridge

import android.app.ActivityManager
import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.webkit.WebView

import androidx.datastore.core.CorruptionException
import androidx.profileinstaller.ProfileInstallReceiver
import androidx.work.impl.WorkDatabase_Impl

import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.datatransport.Priority
import com.google.android.gms.ads.internal.overlay.AdOverlay
import com.google.android.gms.internal.ads.OverlayCallback
import com.google.android.gms.internal.ads.OverlayCloseListener
import com.google.android.gms.measurement.internal.MeasurementService
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.crashlytics.internal.common.CrashlyticsController
import com.google.firebase.crashlytics.internal.settings.SettingsController
import com.google.firebase.inject.Provider
import com.melrelix.ringtones.presentation.MainActivity
import com.melrelix.ringtones.presentation.player.FragmentPlayer

import java.io.Serializable
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeoutException

import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil

open class MultiAdapter : Provider<Any>, CorruptionRecovery, BindingSource, InstallResultCallback,
    AppExceptionLogger, EventInterceptor, OnSuccessListener<Any?>, WebViewFactoryBridge, OverlayCallback, PlayerAction {

    // Selects which of the merged behaviours this instance provides.
    val type: Int
    /**
     * Every method reads this through an unchecked cast. It is a var because the two-argument
     * constructor assigns it after type, and it stays null under the (type, flag) constructor.
     */
    var target: Any? = null

    /**
     * Sets only type. flag is not read, and target stays null.
     */
    constructor(type: Int, flag: Boolean) {
        this.type = type
    }

    /**
     * General wrapping constructor: the caller supplies the object that later methods will cast
     * target to.
     */
    constructor(target: Any?, type: Int) {
        this.type = type
        this.target = target
    }

    /**
     * Type 23 holds a TaskCompletionSource, 28 a ConcurrentHashMap, and every other type holds fresh
     * AdRequestParams with one test device already added.
     */
    constructor(type: Int) {
        this.type = type
        when (type) {
            23 -> target = TaskCompletionSource<Any?>()

            28 -> {
                target = ConcurrentHashMap<Any, Any>()
            }

            else -> {
                val params = AdRequestParams()
                target = params
                // addAdMobExtras removes this same id again when the extras bundle sets
                // _emulatorLiveAds.
                params.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB")
            }
        }
    }

    constructor(database: WorkDatabase_Impl) {
        type = 0
        target = database
        WorkDaoAdapter(database, 3)
    }

    /**
     * Type 5 stores the application's manifest metadata Bundle, or Bundle.EMPTY when the app
     * declares none, so isSessionsEnabled always has a non-null Bundle to cast.
     */
    constructor(context: Context) {
        type = 5
        val metaData = context.packageManager.getApplicationInfo(context.packageName, 128).metaData
        target = metaData ?: Bundle.EMPTY
    }

    /**
     * Type 26 keeps the callback that handleCorruption forwards to.
     */
    constructor(produceNewData: (CorruptionException) -> Any?) {
        type = 26
        target = produceNewData
    }

    /**
     * Type 8 rewraps the delegate of the Binding held in target. Type 9 pairs target, cast to
     * MultiAdapter, with the background dispatcher, which must be non-null. Every other type
     * returns target unchanged.
     */
    override fun provide(): Any? {
        when (type) {
            8 -> return BindingWrapper((target as Binding).delegate as Binding)

            9 -> {
                val dispatcher = Schedulers.background
                Checks.requireNonNull(dispatcher)
                return ScheduledBinding(target as MultiAdapter, dispatcher)
            }

            else -> return target
        }
    }

    /**
     * Maps the result code to its name, so code 9 and any unknown code log an empty string. Codes
     * 6 to 8 log as errors, with data cast to a Throwable, and the rest log as debug. The code is
     * then passed to the ProfileInstallReceiver in target. Example: resultCode 7 logs
     * RESULT_IO_EXCEPTION at error level with data as the cause.
     */
    override fun onResult(resultCode: Int, data: Serializable?) {
        val str: String = when (resultCode) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }

        if (resultCode != 6 && resultCode != 7 && resultCode != 8) {
            Log.d("ProfileInstaller", str)
        } else {
            Log.e("ProfileInstaller", str, data as Throwable?)
        }

        (target as ProfileInstallReceiver).setResultCode(resultCode)
    }

    @Suppress("UNCHECKED_CAST")
    override fun handleCorruption(ex: CorruptionException): Any? {
        return (target as (CorruptionException) -> Any?).invoke(ex)
    }

    /**
     * With an empty or null appId, writes a warning through the measurement runtime log and drops
     * the event; if the runtime is also null, nothing happens at all. Otherwise the event is
     * queued as a LogEventTask that carries this adapter, so it runs later on the service queue
     * rather than here.
     */
    override fun logEvent(appId: String?, name: String?, params: Bundle?) {
        val empty = TextUtils.isEmpty(appId)
        val service = target as MeasurementService
        if (empty) {
            val runtime = service.runtime
            if (runtime != null) {
                val log = runtime.log
                AnalyticsRuntime.checkInitialized(log)
                log.warn.logValue(name, "AppId not known when logging event")
                return
            }
        } else {
            service.queue().enqueue(LogEventTask(this, appId, name, params))
        }
    }

    /**
     * Creates the provider through the boundary factory in target, then casts the returned object
     * to the support-library interface by reflection.
     */
    override fun createWebView(webview: WebView): WebViewProviderBoundaryInterface {
        return BoundaryInterfaceReflectionUtil.castToSuppLibClass(
            WebViewProviderBoundaryInterface::class.java,
            (target as WebViewProviderFactoryBoundaryInterface).createWebView(webview)
        ) as WebViewProviderBoundaryInterface
    }

    override fun getFeatures(): Array<String> {
        return (target as WebViewProviderFactoryBoundaryInterface).supportedFeatures
    }

    /**
     * Stores the bundle under the AdMob adapter's class name in the network extras of the held
     * AdRequestParams. If the bundle's _emulatorLiveAds flag is true, the id added in the
     * constructor is removed from testDevices.
     */
    fun addAdMobExtras(bundle: Bundle) {
        val params = target as AdRequestParams
        val name = AdMobAdapter::class.java.name
        params.networkExtras.putBundle(name, bundle)
        if (bundle.getBoolean("_emulatorLiveAds")) {
            params.testDevices.remove("B3EEABB8EE11C2BE770B684D95219ECB")
        }
    }

    /**
     * Returns null rather than false when the key is absent, so callers can tell an unset manifest
     * flag from an explicit false.
     */
    fun isSessionsEnabled(): Boolean? {
        val bundle = target as Bundle
        return if (bundle.containsKey("firebase_sessions_enabled")) bundle.getBoolean("firebase_sessions_enabled") else null
    }

    /**
     * Gets the transport source from the provider in target. It then schedules the event at
     * default priority on the FIREBASE_APPQUALITY_SESSION transport with JSON encoding, using a
     * SessionTransformer built with this adapter.
     */
    fun fetchSession(event: SessionEvent) {
        val source = (target as Provider<*>).get() as TransportSource
        val encoding = PayloadEncoding("json")
        val transformer = SessionTransformer(this, 0)
        (source as TransportSourceImpl).getTransport("FIREBASE_APPQUALITY_SESSION", encoding, transformer)
            .schedule(TransportEvent(event, Priority.DEFAULT, null), ScheduleListener(13))
    }

    /**
     * Returns the package name of the Context held inside the InstanceHolder, and raises a
     * NullPointerException instead of returning null.
     */
    override fun get(): Any {
        val packageName: String? = ((target as InstanceHolder).value as Context).packageName
        if (packageName == null) {
            throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        }
        return packageName
    }

    /**
     * Same reflective cast as createWebView, applied to the factory's statics object.
     */
    override fun getStatics(): StaticsBoundaryInterface {
        return BoundaryInterfaceReflectionUtil.castToSuppLibClass(
            StaticsBoundaryInterface::class.java,
            (target as WebViewProviderFactoryBoundaryInterface).statics
        ) as StaticsBoundaryInterface
    }

    override fun onDiagnostic() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * Forwards the bundle as an _ae event with origin clx through the connector in target.
     */
    override fun logAppEvent(bundle: Bundle) {
        (target as EventConnectorImpl).send("clx", "_ae", bundle)
    }

    /**
     * result is ignored; the pending task is completed with null. trySetResult does not throw if
     * the task is already complete.
     */
    override fun onSuccess(result: Any?) {
        ((target as PendingResult).source as TaskCompletionSource<Any?>).trySetResult(null)
    }

    override fun openPlayer() {
        Navigator.open((target as FragmentPlayer).requireContext())
    }

    /**
     * adError is not read; only the activity's loading flag is cleared.
     */
    fun onAdLoadFailed(adError: String) {
        (target as MainActivity).isAdLoading = false
    }

    /**
     * Both range methods pass their arguments straight to the indexer's entries, one adding and
     * one removing the same kind of range.
     */
    fun recordFirst(layoutType: Int, noid_index: Int) {
        (target as RecentCacheIndexer).entries.addRange(layoutType, noid_index)
    }

    fun recordSecond(layoutType: Int, noid_index: Int) {
        (target as RecentCacheIndexer).entries.removeRange(layoutType, noid_index)
    }

    /**
     * Runs a CrashTask on the controller's background worker and blocks the calling thread until
     * it finishes. The controller lock is held for the whole wait, so concurrent uncaught
     * exceptions are handled one at a time. A timeout is logged as a settings-fetch failure, and
     * any other exception is logged; neither is rethrown.
     */
    fun handleUncaughtException(
        settings: SettingsController,
        thread: Thread,
        error: Throwable
    ) {
        val controller = target as CrashlyticsController
        synchronized(controller) {
            val message = "Handling uncaught exception \"" + error + "\" from thread " + thread.name
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null)
            }
            // The timestamp is taken before the task is queued, so the crash carries the time
            // handling began.
            val currentTimeMillis = System.currentTimeMillis()
            val task = controller.backgroundWorker.executor.b(CrashTask(controller, currentTimeMillis, error, thread, settings))
            try {
                TaskAwait.await(task)
            } catch (e: TimeoutException) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null)
            } catch (e: Exception) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e)
            }
        }
    }

    /**
     * Runs on the worker thread at app start. If the stored session has expired, it marks a start
     * as pending, but starts one at once only if this process currently reports foreground
     * importance. Otherwise the pending flag is left for checkSession to act on.
     */
    fun checkSessionOnStart() {
        val tracker = target as SessionTracker
        tracker.checkOnWorkerThread()
        val prefs = tracker.prefs()
        if (prefs.isSessionExpired(System.currentTimeMillis())) {
            tracker.prefs().sessionStartPending.set(true)
            val info = ActivityManager.RunningAppProcessInfo()
            ActivityManager.getMyMemoryState(info)
            // 100 is IMPORTANCE_FOREGROUND.
            if (info.importance == 100) {
                tracker.log().verbose.log("Detected application was in foreground")
                startSession(System.currentTimeMillis())
            }
        }
    }

    /**
     * flag is not read. On expiry, the pending flag is set and session data is reset.
     * lastActivityTime is written after the expiry check, so the check compares against the
     * previous activity. A pending start, whether set now or earlier, then runs with the same
     * timeMillis.
     */
    fun checkSession(flag: Boolean, timeMillis: Long) {
        val tracker = target as SessionTracker
        tracker.checkOnWorkerThread()
        tracker.ensureInitialized()
        if (tracker.prefs().isSessionExpired(timeMillis)) {
            tracker.prefs().sessionStartPending.set(true)
            (tracker.runtime as AnalyticsRuntime).sessionData().reset()
        }
        tracker.prefs().lastActivityTime.set(timeMillis)
        if (tracker.prefs().sessionStartPending.get()) {
            startSession(timeMillis)
        }
    }

    /**
     * True only when the runtime's appId is empty and its log accepts level 3 messages.
     */
    fun shouldLogMissingAppId(): Boolean {
        val runtime = target as AnalyticsRuntime
        if (TextUtils.isEmpty(runtime.appId)) {
            val log = runtime.log
            AnalyticsRuntime.checkInitialized(log)
            if (log.isLoggable(3)) {
                return true
            }
        }
        return false
    }

    /**
     * Does nothing while analytics is disabled, which leaves sessionStartPending unchanged.
     * Otherwise it records _sid as a user property, stores the id, clears the pending flag and
     * logs an _s event carrying _sid. Example: timeMillis 12345678 gives sessionId 12345.
     */
    fun startSession(timeMillis: Long) {
        val tracker = target as SessionTracker
        tracker.checkOnWorkerThread()
        val runtime = tracker.runtime as AnalyticsRuntime
        if (!runtime.isEnabled()) {
            return
        }
        tracker.prefs().lastActivityTime.set(timeMillis)
        // elapsedRealtime is only logged; every stored time and event uses the wall-clock
        // timeMillis.
        val elapsedRealtime = SystemClock.elapsedRealtime()
        tracker.log().verbose.logValue(elapsedRealtime, "Session started, time")
        // The session id is the start time in seconds.
        val sessionId = timeMillis / 1000L
        tracker.events().recordUserProperty(timeMillis, sessionId, "auto", "_sid")
        tracker.prefs().sessionId.set(sessionId)
        tracker.prefs().sessionStartPending.set(false)
        val bundle = Bundle()
        bundle.putLong("_sid", sessionId)
        tracker.events().recordEvent(timeMillis, bundle, "auto", "_s")
        // When a first referrer is stored, a second event, _ssr, carries it as _ffr.
        val referrer = tracker.prefs().firstReferrer.get()
        if (!TextUtils.isEmpty(referrer)) {
            val referrerBundle = Bundle()
            referrerBundle.putString("_ffr", referrer)
            tracker.events().recordEvent(timeMillis, referrerBundle, "auto", "_ssr")
        }
    }

    /**
     * All four arguments are ignored; closing only notifies the overlay's close listener when one
     * is set.
     */
    override fun onOverlayClosed(msg: String?, errorCode: Int, description: String?, disableOpenAutoLoop: Boolean) {
        val listener: OverlayCloseListener? = (target as AdOverlay).closeListener
        if (listener != null) {
            listener.onOverlayClosed()
        }
    }
}
