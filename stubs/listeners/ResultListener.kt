// Stand-in for a library-internal reply callback: receives the results delivered for a key.
package listeners

fun interface ResultListener {
    fun onResult(key: String, results: List<Any?>)
}
