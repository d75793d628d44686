// Stand-in for datatransport's TransportFactory (not served).
package transport

interface TransportSource
