// Stand-in for datatransport's Transport (not served): encodes events of one backend and hands them
// to the scheduler.
package transport

import scheduler.EventScheduler

class Transport(
    val name: String,
    val encoding: PayloadEncoding,
    private val transformer: (Any?) -> ByteArray,
    private val scheduler: EventScheduler
) {
    /** An encoded event as the scheduler stores it. */
    class Encoded(val encoding: PayloadEncoding, val bytes: ByteArray, val event: TransportEvent)

    fun schedule(event: TransportEvent, callback: ScheduleCallback) {
        val error = try {
            scheduler.schedule(name, Encoded(encoding, transformer(event.payload), event))
            null
        } catch (e: Exception) {
            e
        }
        callback.onSchedule(error)
    }
}
