// Stand-in for datatransport's TransportFactoryImpl (not served): makes transports that feed one
// scheduler.
package transportimpl

import sessions.SessionTransformer
import scheduler.EventScheduler
import transport.PayloadEncoding
import transport.Transport
import transport.TransportSource

class TransportSourceImpl(private val scheduler: EventScheduler) : TransportSource {
    fun getTransport(name: String, encoding: PayloadEncoding, transformer: SessionTransformer): Transport =
        Transport(name, encoding, { payload -> transformer.apply(payload) }, scheduler)
}
