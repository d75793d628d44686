// Stand-in for Google datatransport's TransportRuntime and its Uploader (not served): events sent
// through a Transport are queued per backend; an upload hands the queued events of a backend to the
// backend registered under that name (none registered: the events stay queued and the upload
// fails). No network.
package transport

import android.util.Log
import com.google.android.datatransport.Priority

class TransportRuntimeAccess private constructor() {
    /** Receives the events of one backend; returns false when they could not be taken. */
    fun interface Backend {
        fun send(context: DeliveryContext, events: List<Any>): Boolean
    }

    /** Sends events for one context into the runtime's queue. */
    class Transport(val transportContext: DeliveryContext, private val runtime: TransportRuntimeAccess) {
        fun send(event: Any) = runtime.enqueue(transportContext, event)
    }

    private val queue = LinkedHashMap<String, MutableList<Any>>()
    private val backends = HashMap<String, Backend>()
    val uploader = Uploader()

    fun newTransport(context: DeliveryContext) = Transport(context, this)

    fun registerBackend(name: String, backend: Backend) {
        synchronized(this) { backends[name] = backend }
    }

    fun pendingCount(backendName: String): Int = synchronized(this) { queue[backendName]?.size ?: 0 }

    internal fun enqueue(context: DeliveryContext, event: Any) {
        synchronized(this) { queue.getOrPut(context.backendName) { ArrayList() }.add(event) }
    }

    inner class Uploader {
        /** Uploads the queued events of context's backend; attempt numbers start at 1. */
        fun upload(context: DeliveryContext, attemptNumber: Int): Boolean {
            val (backend, events) = synchronized(this@TransportRuntimeAccess) {
                backends[context.backendName] to ArrayList(queue[context.backendName] ?: emptyList<Any>())
            }
            if (events.isEmpty()) return true
            val sent = backend != null && backend.send(context, events)
            if (sent) {
                synchronized(this@TransportRuntimeAccess) { queue[context.backendName]?.removeAll(events) }
            } else if (Log.isLoggable(TAG, Log.DEBUG)) {
                Log.d(TAG, "Upload for ${context.backendName} failed (attempt $attemptNumber, priority ${context.priority})")
            }
            return sent
        }

        /**
         * Runs the upload on the calling thread before onDone, whereas the datatransport Uploader
         * runs it on its own executor.
         */
        fun upload(context: DeliveryContext, attemptNumber: Int, onDone: Runnable) {
            try {
                upload(context, attemptNumber)
            } finally {
                onDone.run()
            }
        }
    }

    companion object {
        private const val TAG = "TransportRuntime"
        private val INSTANCE = TransportRuntimeAccess()

        @JvmStatic
        fun getInstance(): TransportRuntimeAccess = INSTANCE

        @JvmStatic
        fun priorityOf(value: Int): Priority = Priority.values().getOrElse(value) { Priority.DEFAULT }
    }
}
