package com.melrelix.ringtones.presentation.startup

import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.melrelix.ringtones.R
import com.melrelix.ringtones.helpers.extensions.launchWhenResumed

/** The first-run screen's move: once resumed, on to language_second, popping the first screen. */
class FragmentStartupFTMoveNext(private val host: FragmentStartupFT) : Function0<Unit> {
    override operator fun invoke() {
        // Waits until resumed so navigation never runs from a stopped screen.
        host.launchWhenResumed {
            // Skipped when the host is gone or has already moved on.
            if (host.isAdded && host.findNavController().currentDestination?.id == R.id.fragmentStartupFt) {
                // The inclusive pop removes the first-run screen, so Back from language_second
                // does not return to it.
                host.findNavController().navigate(R.id.language_second, null, NavOptions.Builder().setPopUpTo(R.id.fragmentStartupFt, true).build())
            }
        }
    }
}
