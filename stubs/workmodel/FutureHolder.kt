// Stand-in for the completer handle of Firebase's concurrent DelegatingScheduledFuture: gives the
// scheduled work access to the future it must complete.
package workmodel

class FutureHolder(@JvmField val future: Any)
