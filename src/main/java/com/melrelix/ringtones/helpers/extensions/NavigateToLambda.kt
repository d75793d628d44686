/*
 * Wraps a navigation action in a no-argument function that can be stored and run later. It
 * navigates only while the fragment is added and its current destination matches destinationId,
 * and otherwise does nothing.
 */
package com.melrelix.ringtones.helpers.extensions

import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController

class NavigateToLambda(private val fragment: Fragment, private val destinationId: Int, private val request: NavDirections): (() -> Unit) {

    override fun invoke() {
        if (fragment.isAdded) {
            val navController = fragment.findNavController()
            // currentDestination is null while no graph is set, and that case skips navigation.
            val currentDestination = navController.currentDestination
            // Navigate only while still on the expected destination
            if (currentDestination != null && currentDestination.id == destinationId) {
                fragment.findNavController().navigate(request)
            }
        }
    }
}
