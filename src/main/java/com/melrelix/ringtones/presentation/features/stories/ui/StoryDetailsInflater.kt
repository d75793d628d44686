/*
 * Holds the generated binding's inflate function as a value, which FragmentStoryDetails passes to
 * BaseFragment.
 */
package com.melrelix.ringtones.presentation.features.stories.ui

import android.view.LayoutInflater
import com.melrelix.ringtones.databinding.FragmentStoriesDetailsBinding

internal val StoryDetailsInflater: (LayoutInflater) -> FragmentStoriesDetailsBinding =
    FragmentStoriesDetailsBinding::inflate
