// Stand-in for a library DI internal: a provider whose value is made on demand.
package di

interface LazyBinding {
    fun provide(): Any?
}
