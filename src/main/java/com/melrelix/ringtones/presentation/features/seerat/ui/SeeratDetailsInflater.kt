/*
 * Holds the generated binding's inflate function as a value, which FragmentSeeratDetails passes to
 * BaseFragment.
 */
package com.melrelix.ringtones.presentation.features.seerat.ui

import android.view.LayoutInflater
import com.melrelix.ringtones.databinding.FragmentSeeratDetailsBinding

internal val SeeratDetailsInflater: (LayoutInflater) -> FragmentSeeratDetailsBinding =
    FragmentSeeratDetailsBinding::inflate
