// Stand-in for Firebase Sessions' SessionEvent (not served): a session start event.
package sessions

data class SessionEvent(
    val sessionId: String,
    val firstSessionId: String,
    val sessionIndex: Int,
    val eventTimestampUs: Long
)
