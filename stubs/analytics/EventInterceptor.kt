// Stand-in for an Analytics/measurement internal: receives events to log for an app id.
package analytics

import android.os.Bundle

interface EventInterceptor {
    fun logEvent(appId: String?, name: String?, params: Bundle?)
}
