/*
 * Shows the Seerat list. When the binding is ready, it attaches the adapter, builds numbered
 * SeeratItems from three string-array resources, submits them and records a screen view. The
 * fragment passes itself to the adapter as listener, and SeeratItemClick later casts it back.
 */
package com.melrelix.ringtones.presentation.features.seerat.ui

import analytics.trackScreen
import base.BaseFragment
import com.melrelix.ringtones.databinding.FragmentSeeratBinding
import com.melrelix.ringtones.presentation.features.seerat.adapters.SeeratAdapter
import com.melrelix.ringtones.presentation.features.seerat.datamodel.SeeratItem
import seeratclicks.OnSeeratClickListener

class FragmentSeerat : BaseFragment<FragmentSeeratBinding>(SeeratInflater), OnSeeratClickListener {

    /**
     * Created on first use in onBindingReady, with this fragment as its click listener.
     */
    private val adapterSeerat by lazy { SeeratAdapter(this) }

    override fun onBindingReady() {
        binding.recyclerView.adapter = adapterSeerat
        // With no context, an empty list is submitted and the screen shows no rows.
        adapterSeerat.submitList(
            context?.let { context ->
                val titles = context.resources.getStringArray(2130903043)
                val stories = context.resources.getStringArray(2130903042)
                // If titles had 10 entries and the other two had 9, items 1 to 9 are built and the
                // tenth title is dropped.
                val references = context.resources.getStringArray(2130903041)
                // One item per row of the shortest array, numbered from 1
                List(minOf(titles.size, stories.size, references.size)) { index ->
                    SeeratItem(
                        index + 1,
                        titles[index],
                        stories[index],
                        references[index]
                    )
                }
            } ?: emptyList<SeeratItem>())

        // Recorded each time onBindingReady runs, after the list is submitted.
        trackScreen("serat_un_nabi_screen")
    }
}
