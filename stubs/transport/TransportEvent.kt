// Stand-in for datatransport's Event (not served): a payload with its priority and optional code.
package transport

import com.google.android.datatransport.Priority

data class TransportEvent(val payload: Any?, val priority: Priority, val code: Any?)
