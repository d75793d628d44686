@file:JvmName("ViewExtensions")

package extensions

import android.os.SystemClock
import android.view.View

/** Clicks on the same view closer together than this are ignored (double taps). */
const val CLICK_DEBOUNCE_MS = 500L

/**
 * Sets a click listener that runs [block] at most once per [CLICK_DEBOUNCE_MS] for this view, so
 * a double tap does not open a screen or a dialog twice.
 */
fun View.setClickListener(block: () -> Unit) {
    setOnClickListener(DebouncedClick(block))
}

/** Click listener that drops clicks arriving within [CLICK_DEBOUNCE_MS] of the last accepted one. */
class DebouncedClick(private val block: () -> Unit) : View.OnClickListener {
    /**
     * 0 marks that no click was accepted yet, so the first click always runs.
     */
    private var lastClickAt = 0L

    override fun onClick(view: View) {
        // Monotonic clock, so wall-clock changes do not affect the window.
        val now = SystemClock.elapsedRealtime()
        if (lastClickAt != 0L && now - lastClickAt < CLICK_DEBOUNCE_MS) {
            return
        }
        // Dropped clicks do not extend the window.
        lastClickAt = now
        block()
    }
}
