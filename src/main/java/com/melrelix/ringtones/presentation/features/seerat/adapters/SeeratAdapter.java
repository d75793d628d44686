/*
 * Shows SeeratItem values as counter cards in a list backed by DiffListAdapter. onCreateViewHolder
 * inflates the card layout, checks that both text views exist, and wraps them in a
 * CounterCardBinding held by a SeeratViewHolder. onBindViewHolder later writes one item's counter
 * and title into that binding and attaches a click action. The listener given to the constructor
 * is kept in seeratClickListener, while each card's click action is built from the adapter itself
 * plus the item.
 */
package com.melrelix.ringtones.presentation.features.seerat.adapters;

import recycler.DiffListAdapter;
import recycler.ListViewHolder;

import binding.CounterCardBinding;

import extensions.ClickExtensions;

import diff.ItemDiffCallback;

import seeratclicks.OnSeeratClickListener;

import seeratholders.SeeratViewHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.melrelix.ringtones.presentation.features.seerat.datamodel.SeeratItem;

public final class SeeratAdapter extends DiffListAdapter {
    /**
     * A single static ItemDiffCallback, created with 2, is shared by every SeeratAdapter.
     */
    public static final ItemDiffCallback diffCallback = new ItemDiffCallback(2);
    public final OnSeeratClickListener seeratClickListener;

    public SeeratAdapter(OnSeeratClickListener onSeeratClickListener) {
        super(diffCallback);
        this.seeratClickListener = onSeeratClickListener;
    }

    @Override // recycler.DiffListAdapter
    public final void onBindViewHolder(ListViewHolder viewHolder, int position) {
        SeeratViewHolder holder = (SeeratViewHolder) viewHolder;
        SeeratItem seeratItem = (SeeratItem) getItem(position);
        CounterCardBinding binding = holder.binding;
        // String.valueOf is needed because setText with a bare int would treat it as a string
        // resource id.
        binding.counterText.setText(String.valueOf(seeratItem.counter));
        binding.titleText.setText(seeratItem.title);
        MaterialCardView materialCardView = binding.card;
        // A fresh SeeratItemClick on every bind keeps a recycled card tied to the item it now
        // shows.
        ClickExtensions.setOnClick(materialCardView, new SeeratItemClick(this, seeratItem));
    }

    @Override // recycler.DiffListAdapter
    public final ListViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(2131558475, viewGroup, false);
        // Tracks the id of the child being looked up, for the error message
        int id = 2131362211;
        MaterialTextView firstTextView = ViewBindings.findChildViewById(view, 2131362211);
        if (firstTextView != null) {
            id = 2131362222;
            MaterialTextView secondTextView = ViewBindings.findChildViewById(view, 2131362222);
            if (secondTextView != null) {
                MaterialCardView card = (MaterialCardView) view;
                CounterCardBinding binding = new CounterCardBinding(card, firstTextView, secondTextView, card, 0);
                return new SeeratViewHolder(binding);
            }
        }
        // Reached when a child is missing; id names the lookup that failed, so a missing second
        // text view reports 2131362222.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
