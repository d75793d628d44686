package clicks

import android.view.View
import extensions.setClickListener

/** Debounced click listener (see [extensions.setClickListener]). */
fun View.setClickAction(block: () -> Unit) = setClickListener(block)

/** Debounced click listener (see [extensions.setClickListener]). */
fun View.setDebouncedClickListener(block: () -> Unit) = setClickListener(block)

/** Debounced click listener (see [extensions.setClickListener]). */
fun View.setOnSafeClick(block: () -> Unit) = setClickListener(block)
