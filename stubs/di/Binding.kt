// Stand-in for a library DI internal (Firebase Sessions' component graph): a binding whose value
// comes from its delegate (another binding, a source, or a plain value).
package di

open class Binding(@JvmField var delegate: Any?) {
    open fun resolve(): Any? = when (val d = delegate) {
        is Binding -> d.resolve()
        is BindingSource -> d.provide()
        else -> d
    }
}
