/*
 * Wraps a back-stack pop in a no-argument function that can be run later. It pops only while the
 * fragment is added and the player screen is the current destination.
 */
package com.melrelix.ringtones.helpers.extensions

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.melrelix.ringtones.R

class PopFromLambda(private val fragment: Fragment): (() -> Unit) {

    override fun invoke() {
        if (fragment.isAdded) {
            val navController = fragment.findNavController()
            val currentDestination = navController.currentDestination
            // Pop only while the ringtone player screen is shown
            if (currentDestination != null && currentDestination.id == R.id.playRingtoneFragment) {
                // If this runs again after a pop, it pops once more only when another player
                // screen is now current.
                fragment.findNavController().popBackStack()
            }
        }
    }
}
