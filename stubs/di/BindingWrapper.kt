// Stand-in for a library DI internal: a binding that resolves its wrapped binding once and keeps
// the value (a double-checked lazy).
package di

class BindingWrapper(private val binding: Binding) : Binding(binding) {
    @Volatile
    private var resolved = false
    private var value: Any? = null

    override fun resolve(): Any? {
        if (!resolved) {
            synchronized(this) {
                if (!resolved) {
                    value = binding.resolve()
                    resolved = true
                }
            }
        }
        return value
    }
}
