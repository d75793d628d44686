// Stand-in for the Analytics/measurement session manager (not served): session preferences kept in
// SharedPreferences, the user properties and events it records, its log and its worker thread.
package analytics

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle

class SessionTracker(
    private val context: Context,
    @JvmField val runtime: Any?,
    private val sessionTimeoutMillis: Long = DEFAULT_SESSION_TIMEOUT_MILLIS,
    private val workerThread: Thread = Thread.currentThread()
) {
    private var prefs: SessionPrefs? = null
    private val events = SessionEvents()

    /** Session work runs on the worker thread only. */
    fun checkOnWorkerThread() {
        if (Thread.currentThread() !== workerThread) {
            throw IllegalStateException("Call expected from worker thread")
        }
    }

    /** Opens the session preferences on first use. */
    fun ensureInitialized() {
        if (prefs == null) {
            prefs = SessionPrefs(context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE), sessionTimeoutMillis)
        }
    }

    fun prefs(): SessionPrefs {
        ensureInitialized()
        return prefs!!
    }

    fun log(): AnalyticsLog = (runtime as AnalyticsRuntime).log

    fun events(): SessionEvents = events

    class SessionPrefs(private val sp: SharedPreferences, private val timeoutMillis: Long) {
        @JvmField val sessionStartPending = BooleanPref(sp, "session_start_pending")
        @JvmField val lastActivityTime = LongPref(sp, "last_activity_time")
        @JvmField val sessionId = LongPref(sp, "session_id")
        @JvmField val firstReferrer = StringPref(sp, "first_open_referrer")

        /** Expired when no activity was seen for longer than the session timeout. */
        fun isSessionExpired(nowMillis: Long): Boolean = nowMillis - lastActivityTime.get() > timeoutMillis
    }

    class BooleanPref(private val sp: SharedPreferences, private val key: String) {
        fun get(): Boolean = sp.getBoolean(key, false)
        fun set(value: Boolean) = sp.edit().putBoolean(key, value).apply()
    }

    class LongPref(private val sp: SharedPreferences, private val key: String) {
        fun get(): Long = sp.getLong(key, 0L)
        fun set(value: Long) = sp.edit().putLong(key, value).apply()
    }

    class StringPref(private val sp: SharedPreferences, private val key: String) {
        fun get(): String? = sp.getString(key, null)
        fun set(value: String?) = sp.edit().putString(key, value).apply()
    }

    /** What a session records: user properties by name and events in order. */
    class SessionEvents {
        class Recorded(val timeMillis: Long, val origin: String, val name: String, val params: Bundle)

        private val userProperties = LinkedHashMap<String, Any?>()
        private val recorded = ArrayList<Recorded>()

        @Synchronized
        fun recordUserProperty(timeMillis: Long, value: Long, origin: String, name: String) {
            userProperties[name] = value
        }

        @Synchronized
        fun recordEvent(timeMillis: Long, params: Bundle, origin: String, name: String) {
            recorded.add(Recorded(timeMillis, origin, name, Bundle(params)))
        }

        @Synchronized
        fun userProperty(name: String): Any? = userProperties[name]

        @Synchronized
        fun events(): List<Recorded> = ArrayList(recorded)
    }

    companion object {
        const val PREFS_NAME = "measurement_session"
        const val DEFAULT_SESSION_TIMEOUT_MILLIS = 30 * 60 * 1000L
    }
}
