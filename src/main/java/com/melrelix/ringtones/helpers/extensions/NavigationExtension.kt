package com.melrelix.ringtones.helpers.extensions

import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import directions.PopUpTo

/**
 * Navigates by [directions] once this fragment is created, but only while the current destination
 * is still [destinationId] (so a double tap or a late callback does not navigate twice).
 * With [PopUpTo] directions, [destinationId] is the target instead: it is opened and the back
 * stack is popped up to (and including) [PopUpTo.popUpToId].
 */
fun Fragment.navigateTo(destinationId: Int, directions: NavDirections) {
    // With PopUpTo, destinationId is the target to open, not a guard on the current destination.
    if (directions is PopUpTo) {
        launchWhenCreated {
            if (isAdded) {
                // inclusive: popUpToId itself is removed too.
                val options = NavOptions.Builder().setPopUpTo(directions.popUpToId, true).build()
                // Only the id is navigated to; the arguments of directions are not passed.
                findNavController().navigate(destinationId, null, options)
            }
        }
    } else {
        LifecycleExtensionsKt.navigateTo(this, destinationId, directions)
    }
}

/**
 * Goes back from this screen once it is created: pops the back stack while this fragment is still
 * the one shown by the nav host (a late or repeated call after leaving it does nothing).
 */
fun Fragment.popFrom() = launchWhenCreated {
    // The nav host marks the fragment it shows as primary, so this matches only while this screen
    // is the current destination.
    if (isAdded && parentFragmentManager.primaryNavigationFragment === this) {
        findNavController().popBackStack()
    }
}
