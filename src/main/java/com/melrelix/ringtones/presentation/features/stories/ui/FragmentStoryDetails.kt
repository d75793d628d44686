/*
 * Shows one story passed as a navigation argument. It fills the counter, title, story, miracle and
 * reference views, adds a menu provider for the view lifecycle and records a screen view.
 */
package com.melrelix.ringtones.presentation.features.stories.ui

import analytics.trackScreen
import androidx.navigation.fragment.navArgs
import base.BaseFragment
import com.melrelix.ringtones.databinding.FragmentStoriesDetailsBinding
import app.dispatch.FragmentMenuProvider
import storynav.StoryDetailsArgs

class FragmentStoryDetails : BaseFragment<FragmentStoriesDetailsBinding>(StoryDetailsInflater) {
    /**
     * Read lazily by navArgs, so the arguments must hold item before onBindingReady reads it.
     */
    val args: StoryDetailsArgs by navArgs()

    override fun onBindingReady() {
        binding.counter.text = args.item.counter.toString()
        binding.title.text = args.item.title
        binding.story.text = args.item.story
        binding.miracle.text = args.item.miracle
        binding.reference.text = args.item.reference

        // Tied to viewLifecycleOwner, so the provider goes away with the view and is not added
        // twice.
        activity?.addMenuProvider(
            FragmentMenuProvider(this, 3),
            viewLifecycleOwner
        )

        trackScreen("stories_of_prophet_details_screen")
    }
}
