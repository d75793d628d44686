/*
 * Holds FragmentStoriesBinding::inflate as a value, which FragmentStories passes to BaseFragment.
 */
package com.melrelix.ringtones.presentation.features.stories.ui

import android.view.LayoutInflater
import com.melrelix.ringtones.databinding.FragmentStoriesBinding

internal val StoriesInflater: (LayoutInflater) -> FragmentStoriesBinding = FragmentStoriesBinding::inflate
