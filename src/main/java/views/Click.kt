package views

import android.view.View
import extensions.setClickListener

/** Debounced click listener (see [extensions.setClickListener]). */
fun View.click(block: () -> Unit) = setClickListener(block)
