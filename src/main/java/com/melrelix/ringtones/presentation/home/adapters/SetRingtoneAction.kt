/*
 * Opens the ringtone screen for one ringtone. It builds the generated home-to-ringtone navigation
 * action with the item as its argument, then navigates from the home destination through
 * FragmentHome, to which the adapter's click listener is cast.
 */
package com.melrelix.ringtones.presentation.home.adapters

import com.melrelix.ringtones.R
import com.melrelix.ringtones.helpers.extensions.navigateTo
import com.melrelix.ringtones.presentation.home.datamodel.RingtoneItem
import com.melrelix.ringtones.presentation.home.ui.FragmentHome
import directions.FragmentHomeDirections

internal class SetRingtoneAction(
    private val adapter: RingtoneAdapter,
    private val ringtone: RingtoneItem,
) : () -> Unit {

    override fun invoke() {
        with(adapter.ringItemClickListener as FragmentHome){
            val action = FragmentHomeDirections.actionFragmentHomeToFragmentRingtone(ringtone)
            navigateTo(R.id.fragmentHome, action)
        }
    }

}
