// Stand-in for datatransport's Encoding (transport-api is not served): the name of a payload format.
package transport

data class PayloadEncoding(val name: String)
