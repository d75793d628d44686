// Stand-in for a library DI internal (Dagger's precondition check).
package di

object Checks {
    @JvmStatic
    fun <T> requireNonNull(value: T?): T =
        value ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
}
