package delay

import android.os.Handler
import android.os.Looper

/** Runs blocks on the main thread after a delay. */
object DelayHelper {
    /**
     * Lazy and bound to the main looper, so blocks run on the main thread whichever thread posts
     * them.
     */
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    /** Posts [block] to the main thread, to run after [delayMillis] ms. */
    @JvmStatic
    fun runDelayed(delayMillis: Long, block: () -> Unit) {
        mainHandler.postDelayed({ block() }, delayMillis)
    }
}
