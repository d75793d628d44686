/*
 * Shows StoryItem values as counter cards through DiffListAdapter, with the same two-step flow as
 * the seerat adapter. onCreateViewHolder inflates its own layout, requires two text views and
 * builds a CounterCardBinding inside a StoryViewHolder. onBindViewHolder then copies an item's
 * counter and title in and attaches a StoryItemClick made from the adapter and the item. Only
 * counter and title reach the card; story, miracle and reference stay inside the item handed to
 * the click action.
 */
package com.melrelix.ringtones.presentation.features.stories.adapters;

import recycler.DiffListAdapter;
import recycler.ListViewHolder;

import binding.CounterCardBinding;

import extensions.ClickExtensions;

import diff.ItemDiffCallback;

import storyclicks.OnStoryClickListener;

import storyholders.StoryViewHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.melrelix.ringtones.presentation.features.stories.datamodel.StoryItem;

public final class StoriesAdapter extends DiffListAdapter {
    /**
     * Shared across every StoriesAdapter; ItemDiffCallback is built with 3 here rather than the 2
     * used for the seerat list.
     */
    public static final ItemDiffCallback diffCallback = new ItemDiffCallback(3);
    public final OnStoryClickListener storyClickListener;

    public StoriesAdapter(OnStoryClickListener onStoryClickListener) {
        super(diffCallback);
        this.storyClickListener = onStoryClickListener;
    }

    @Override // recycler.DiffListAdapter
    public final void onBindViewHolder(ListViewHolder viewHolder, int position) {
        StoryViewHolder holder = (StoryViewHolder) viewHolder;
        // Entries must be StoryItem, otherwise this cast throws ClassCastException.
        StoryItem storyItem = (StoryItem) getItem(position);
        CounterCardBinding binding = holder.binding;
        binding.counterText.setText(String.valueOf(storyItem.counter));
        binding.titleText.setText(storyItem.title);
        MaterialCardView materialCardView = binding.card;
        ClickExtensions.setOnClick(materialCardView, new StoryItemClick(this, storyItem));
    }

    @Override // recycler.DiffListAdapter
    public final ListViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(2131558476, viewGroup, false);
        // Tracks the id of the child being looked up, for the error message
        int id = 2131362211;
        MaterialTextView firstTextView = ViewBindings.findChildViewById(view, 2131362211);
        if (firstTextView != null) {
            id = 2131362222;
            MaterialTextView secondTextView = ViewBindings.findChildViewById(view, 2131362222);
            if (secondTextView != null) {
                MaterialCardView card = (MaterialCardView) view;
                // The root card fills both the root slot and the card slot that onBindViewHolder
                // attaches the click to.
                CounterCardBinding binding = new CounterCardBinding(card, firstTextView, secondTextView, card, 1);
                return new StoryViewHolder(binding);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
