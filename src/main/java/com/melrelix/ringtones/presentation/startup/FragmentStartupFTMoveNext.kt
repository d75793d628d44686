package com.melrelix.ringtones.presentation.startup

import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.melrelix.ringtones.R
import com.melrelix.ringtones.helpers.extensions.launchWhenResumed

/**
 * The first-run screen's move: once resumed, go on to the language screen (language_second),
 * popping the first screen so Back does not return to it.
 */
class FragmentStartupFTMoveNext(private val host: FragmentStartupFT) : Function0<Unit> {
    override operator fun invoke() {
        host.launchWhenResumed {
            // The host may have been detached, or already moved on, before the block runs.
            if (host.isAdded) {
                val navController = host.findNavController()
                if (navController.currentDestination?.id == R.id.fragmentStartupFt) {
                    navController.navigate(
                        R.id.language_second,
                        null,
                        NavOptions.Builder().setPopUpTo(R.id.fragmentStartupFt, true).build()
                    )
                }
            }
        }
    }
}
