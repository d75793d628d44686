// Stand-in for a library DI internal: the @Background dispatcher of Firebase Sessions.
package di

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

object Schedulers {
    @JvmField
    val background: CoroutineContext = Dispatchers.Default
}
