// Stand-in for Google datatransport's TransportContext (not served): the backend an event goes to,
// optional backend extras and the upload priority.
package transport

import com.google.android.datatransport.Priority

data class DeliveryContext(
    val backendName: String,
    val extras: ByteArray? = null,
    val priority: Priority = Priority.DEFAULT
) {
    fun withPriority(priority: Priority): DeliveryContext = copy(priority = priority)

    override fun equals(other: Any?): Boolean = other is DeliveryContext && backendName == other.backendName &&
        priority == other.priority && (extras?.contentEquals(other.extras) ?: (other.extras == null))

    override fun hashCode(): Int = (backendName.hashCode() * 31 + (extras?.contentHashCode() ?: 0)) * 31 + priority.hashCode()
}
