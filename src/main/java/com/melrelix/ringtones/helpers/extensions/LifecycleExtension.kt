package com.melrelix.ringtones.helpers.extensions

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withCreated
import androidx.lifecycle.withResumed
import kotlinx.coroutines.launch

/**
 * Runs block once the fragment is at least CREATED; the coroutine is tied to the view lifecycle,
 * so it is cancelled when the view is destroyed.
 */
fun Fragment.launchWhenCreated(block: () -> Unit) {
    viewLifecycleOwner.lifecycleScope.launch {
        // Waits on the fragment's own lifecycle, not the view's
        lifecycle.withCreated {
            block()
        }
    }
}

/**
 * Runs block once the fragment reaches RESUMED; the wait is cancelled if the view is destroyed
 * before then.
 */
fun Fragment.launchWhenResumed(block: () -> Unit) {
    viewLifecycleOwner.lifecycleScope.launch {
        // Waits on the fragment's own lifecycle, not the view's
        lifecycle.withResumed {
            block()
        }
    }
}

fun LifecycleOwner.launchWhenResumed(block: () -> Unit) {
    // Both the coroutine scope and the RESUMED wait use this owner's own lifecycle.
    this.lifecycleScope.launch {
        this@launchWhenResumed.lifecycle.withResumed {
            block()
        }
    }
}
