/*
 * Shows the list of stories. When the binding is ready, it attaches the adapter, builds numbered
 * StoryItems from four string-array resources, submits them and records a screen view. The
 * fragment passes itself to the adapter as listener, and StoryItemClick later casts it back.
 */
package com.melrelix.ringtones.presentation.features.stories.ui

import analytics.trackScreen
import base.BaseFragment
import com.melrelix.ringtones.databinding.FragmentStoriesBinding
import com.melrelix.ringtones.presentation.features.stories.adapters.StoriesAdapter
import com.melrelix.ringtones.presentation.features.stories.datamodel.StoryItem
import storyclicks.OnStoryClickListener

class FragmentStories : BaseFragment<FragmentStoriesBinding>(StoriesInflater), OnStoryClickListener {

    /**
     * Created on first use in onBindingReady, with this fragment as its click listener.
     */
    private val adapterStories by lazy { StoriesAdapter(this) }

    override fun onBindingReady() {
        binding.recyclerView.adapter = adapterStories
        // With no context, an empty list is submitted.
        adapterStories.submitList(
            context?.let { context ->
                val titles = context.resources.getStringArray(2130903047)
                val stories = context.resources.getStringArray(2130903044)
                val miracles = context.resources.getStringArray(2130903045)
                // If stories had 20 entries and miracles 18, only 18 items numbered 1 to 18 are
                // built, so a short array hides the rows of the others.
                val references = context.resources.getStringArray(2130903046)
                // One item per row of the shortest array, numbered from 1
                List(minOf(titles.size, stories.size, miracles.size, references.size)) { index ->
                    StoryItem(
                        index + 1,
                        titles[index],
                        stories[index],
                        miracles[index],
                        references[index]
                    )
                }
            } ?: emptyList<StoryItem>())

        // Recorded each time onBindingReady runs, after the list is submitted.
        trackScreen("stories_of_prophet_screen")
    }
}
