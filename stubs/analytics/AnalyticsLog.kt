// Stand-in for the Analytics/measurement logger (not served): one channel per level; a channel
// writes to android.util.Log under the tag "FA" when that level is loggable.
package analytics

import android.util.Log

class AnalyticsLog(@JvmField val tag: String = "FA") {
    @JvmField val verbose = AnalyticsLogChannel(this, Log.VERBOSE)
    @JvmField val debug = AnalyticsLogChannel(this, Log.DEBUG)
    @JvmField val warn = AnalyticsLogChannel(this, Log.WARN)
    @JvmField val error = AnalyticsLogChannel(this, Log.ERROR)

    // Set once the component that owns the log has been created.
    @Volatile
    var initialized = false
        private set

    fun initialize() {
        initialized = true
    }

    fun isLoggable(level: Int): Boolean = Log.isLoggable(tag, level)
}

class AnalyticsLogChannel(private val owner: AnalyticsLog, @JvmField val level: Int) {
    fun log(message: String) {
        if (owner.isLoggable(level)) {
            Log.println(level, owner.tag, message)
        }
    }

    /** Logs "message: value". */
    fun logValue(value: Any?, message: String) {
        log("$message: $value")
    }
}
