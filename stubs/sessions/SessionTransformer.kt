// Stand-in for Firebase Sessions' event encoder (not served): a SessionEvent as JSON bytes.
package sessions

import org.json.JSONObject

class SessionTransformer(@JvmField val owner: Any?, @JvmField val kind: Int) {
    fun apply(payload: Any?): ByteArray {
        val event = payload as SessionEvent
        val json = JSONObject()
            .put("event_type", "SESSION_START")
            .put("session_id", event.sessionId)
            .put("first_session_id", event.firstSessionId)
            .put("session_index", event.sessionIndex)
            .put("event_timestamp_us", event.eventTimestampUs)
        return json.toString().toByteArray(Charsets.UTF_8)
    }
}
