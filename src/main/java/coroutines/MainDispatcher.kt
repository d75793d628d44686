package coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The main-thread dispatcher (Dispatchers.Main), as a static field for Java callers. */
object MainDispatcher {
    @JvmField
    val main: CoroutineDispatcher = Dispatchers.Main
}
