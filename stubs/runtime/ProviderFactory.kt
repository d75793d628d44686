// Stand-in for a datatransport internal (Dagger factory): gives a value on each call.
package runtime

interface ProviderFactory {
    fun get(): Any?
}
