// Stand-in for a Crashlytics internal: logs an app-exception event to Analytics.
package crashevents

import android.os.Bundle

interface AppExceptionLogger {
    fun logAppEvent(bundle: Bundle)
}
