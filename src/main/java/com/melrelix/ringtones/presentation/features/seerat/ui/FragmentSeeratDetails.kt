/*
 * Shows one Seerat entry passed as a navigation argument. It fills the counter, story, title and
 * reference views, adds a menu provider for the view lifecycle and records a screen view.
 */
package com.melrelix.ringtones.presentation.features.seerat.ui

import analytics.trackScreen
import androidx.navigation.fragment.navArgs
import base.BaseFragment
import com.melrelix.ringtones.databinding.FragmentSeeratDetailsBinding
import app.dispatch.FragmentMenuProvider
import seeratnav.SeeratDetailsArgs

class FragmentSeeratDetails : BaseFragment<FragmentSeeratDetailsBinding>(SeeratDetailsInflater) {
    /**
     * Read lazily by navArgs, so the fragment's arguments must hold item before onBindingReady
     * reads it.
     */
    val args: SeeratDetailsArgs by navArgs()

    override fun onBindingReady() {
        binding.counter.text = args.item.counter.toString()
        binding.story.text = args.item.story
        binding.title.text = args.item.title
        binding.reference.text = args.item.reference
        // Tied to viewLifecycleOwner, so the provider is removed when the view is destroyed.
        activity?.addMenuProvider(
            FragmentMenuProvider(this, 2),
            viewLifecycleOwner
        )

        trackScreen("serat_un_nabi_details_screen")
    }
}
