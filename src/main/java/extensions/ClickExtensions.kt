@file:JvmName("ClickExtensions")

package extensions

import android.view.View

/** Same as [setClickListener]: a debounced click listener. */
fun View.setOnClick(block: () -> Unit) = setClickListener(block)
