/*
 * Turns a tap on one Seerat row into navigation by asking the adapter's click listener, as
 * FragmentSeerat, to navigate to fragmentKalimaNashedd with SeeratDirections built from this item.
 */
package com.melrelix.ringtones.presentation.features.seerat.adapters

import com.melrelix.ringtones.R
import com.melrelix.ringtones.helpers.extensions.navigateTo
import com.melrelix.ringtones.presentation.features.seerat.datamodel.SeeratItem
import com.melrelix.ringtones.presentation.features.seerat.ui.FragmentSeerat
import seeratnav.SeeratDirections

internal class SeeratItemClick(
    private val adapter: SeeratAdapter,
    private val item: SeeratItem
) : () -> Unit {
    /**
     * The cast needs seeratClickListener to be a FragmentSeerat; any other listener throws
     * ClassCastException here.
     */
    override fun invoke() {
        (adapter.seeratClickListener as FragmentSeerat).navigateTo(
            R.id.fragmentKalimaNashedd,
            SeeratDirections(item)
        )
    }
}
