/*
 * Holds FragmentSeeratBinding::inflate as a value, which FragmentSeerat passes to BaseFragment.
 */
package com.melrelix.ringtones.presentation.features.seerat.ui

import android.view.LayoutInflater
import com.melrelix.ringtones.databinding.FragmentSeeratBinding

internal val SeeratInflater: (LayoutInflater) -> FragmentSeeratBinding = FragmentSeeratBinding::inflate
