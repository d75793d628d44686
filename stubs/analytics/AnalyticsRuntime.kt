// Stand-in for the Analytics/measurement runtime (not served): app id, enabled flag, log and the
// per-session data.
package analytics

import android.os.SystemClock

class AnalyticsRuntime(
    @JvmField var appId: String?,
    @JvmField val log: AnalyticsLog = AnalyticsLog(),
    @Volatile private var enabled: Boolean = true
) {
    private val sessionData = SessionData()

    init {
        // The runtime creates its log, so the log is usable from here on.
        log.initialize()
    }

    fun isEnabled(): Boolean = enabled

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    fun sessionData(): SessionData = sessionData

    /** Engagement data of the current session; reset when a session expires. */
    class SessionData {
        @Volatile
        var startedAt: Long = SystemClock.elapsedRealtime()
            private set
        @Volatile
        var engagementMillis: Long = 0
            private set

        fun addEngagement(millis: Long) {
            engagementMillis += millis
        }

        fun reset() {
            startedAt = SystemClock.elapsedRealtime()
            engagementMillis = 0
        }
    }

    companion object {
        /** A log is usable only once it exists and its component was initialized. */
        @JvmStatic
        fun checkInitialized(log: Any?) {
            if (log == null) {
                throw IllegalStateException("Component not created")
            }
            if (log is AnalyticsLog && !log.initialized) {
                throw IllegalStateException("Component not initialized: " + log.javaClass)
            }
        }
    }
}
