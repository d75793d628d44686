// Stand-in for a Firebase/Play-services internal computation that yields one value (Callable-like).
package sources

fun interface ValueSource {
    @Throws(Exception::class)
    fun compute(): Any?
}
