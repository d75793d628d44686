/*
 * Turns a tap on one story row into navigation by asking the adapter's click listener, as
 * FragmentStories, to navigate to fragmentQaida with StoryDirections built from this item.
 */
package com.melrelix.ringtones.presentation.features.stories.adapters

import com.melrelix.ringtones.R
import com.melrelix.ringtones.helpers.extensions.navigateTo
import com.melrelix.ringtones.presentation.features.stories.datamodel.StoryItem
import com.melrelix.ringtones.presentation.features.stories.ui.FragmentStories
import storynav.StoryDirections

internal class StoryItemClick(
    private val adapter: StoriesAdapter,
    private val item: StoryItem
) : () -> Unit {
    /**
     * The cast needs storyClickListener to be a FragmentStories; any other listener throws
     * ClassCastException here.
     */
    override fun invoke() {
        (adapter.storyClickListener as FragmentStories).navigateTo(
            R.id.fragmentQaida,
            StoryDirections(item)
        )
    }
}
