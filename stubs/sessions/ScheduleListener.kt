// Stand-in for Firebase Sessions' schedule callback (not served): logs whether the session event was
// handed to the transport.
package sessions

import android.util.Log
import transport.ScheduleCallback

class ScheduleListener(@JvmField val kind: Int) : ScheduleCallback {
    override fun onSchedule(error: Exception?) {
        if (error != null) {
            Log.e("FirebaseSessions", "Error logging Session Start event to DataTransport: ", error)
        } else {
            Log.d("FirebaseSessions", "Successfully logged Session Start event")
        }
    }
}
