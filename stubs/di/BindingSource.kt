// Stand-in for a library DI internal: something that provides a value.
package di

interface BindingSource {
    fun provide(): Any?
}
