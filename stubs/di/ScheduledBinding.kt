// Stand-in for a library DI internal (Firebase Sessions' background binding): provides the source's
// value computed on the background dispatcher.
package di

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

class ScheduledBinding(private val source: BindingSource, @JvmField val dispatcher: CoroutineContext) {
    suspend fun get(): Any? = withContext(dispatcher) { source.provide() }
}
