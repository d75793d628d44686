// Stand-in for datatransport's TransportScheduleCallback (not served): told whether an event was
// scheduled (null) or why not.
package transport

interface ScheduleCallback {
    fun onSchedule(error: Exception?)
}
