// Stand-in for Firebase's analytics connector (not served): hands events from other SDKs (here
// Crashlytics) to Analytics; without Analytics they are logged and kept.
package connector

import android.os.Bundle
import android.util.Log

open class EventConnectorImpl {
    class Sent(val origin: String, val name: String, val params: Bundle)

    private val sent = ArrayList<Sent>()

    @Synchronized
    open fun send(origin: String, name: String, params: Bundle) {
        sent.add(Sent(origin, name, Bundle(params)))
        Log.d("FA", "Logging event from $origin: $name")
    }

    @Synchronized
    fun sentEvents(): List<Sent> = ArrayList(sent)
}
