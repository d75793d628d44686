/*
 * Shows RingtoneItem values as tappable rows through DiffListAdapter, each with a background, a
 * title, an image whose drawable follows isPlaying, and an action button. onCreateViewHolder
 * inflates the row layout and requires an image view, a text view and a title text view. It wraps
 * these with the root ConstraintLayout in a RingtoneRowBinding inside a RingtoneViewHolder.
 * onBindViewHolder fills a row from its item and wires three separate click actions: one on the
 * image, one on the action button and one on the whole row.
 */
package com.melrelix.ringtones.presentation.home.adapters;

import recycler.DiffListAdapter;
import recycler.ListViewHolder;

import binding.RingtoneRowBinding;

import diff.ItemDiffCallback;

import homeclicks.OnRingItemClickListener;

import homeholders.RingtoneViewHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;
import com.melrelix.ringtones.presentation.home.datamodel.RingtoneItem;

import extensions.ClickExtensions;

public final class RingtoneAdapter extends DiffListAdapter {
    /**
     * A static ItemDiffCallback built with 5, shared by every RingtoneAdapter.
     */
    public static final ItemDiffCallback diffCallback = new ItemDiffCallback(5);
    public final OnRingItemClickListener ringItemClickListener;

    public RingtoneAdapter(OnRingItemClickListener onRingItemClickListener) {
        super(diffCallback);
        this.ringItemClickListener = onRingItemClickListener;
    }

    @Override // recycler.DiffListAdapter
    public final void onBindViewHolder(ListViewHolder viewHolder, int position) {
        RingtoneViewHolder holder = (RingtoneViewHolder) viewHolder;
        RingtoneItem ringtoneItem = (RingtoneItem) getItem(position);
        RingtoneRowBinding binding = holder.binding;
        binding.toneItem.setBackgroundResource(ringtoneItem.background);
        binding.titleText.setText(ringtoneItem.ringtoneTitle);
        ImageView imageView = binding.playButton;
        // Both branches set a drawable because rows are recycled: without the else, a row that
        // last showed a playing item would keep that icon.
        if (ringtoneItem.isPlaying) {
            imageView.setImageResource(2131230945);
        } else {
            imageView.setImageResource(2131230946);
        }
        // PlayPauseAction also receives position as it stood at this bind, unlike the other two
        // actions, which get only the item.
        ClickExtensions.setOnClick(imageView, new PlayPauseAction(this, ringtoneItem, position));
        ClickExtensions.setOnClick(binding.actionButton, new ShowRingtoneDialogAction(this, ringtoneItem));
        ConstraintLayout constraintLayout = binding.toneItem;
        // The row itself gets SetRingtoneAction, so a tap outside the image and the action button
        // goes to that action.
        ClickExtensions.setOnClick(constraintLayout, new SetRingtoneAction(this, ringtoneItem));
    }

    @Override // recycler.DiffListAdapter
    public final ListViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(2131558474, viewGroup, false);
        // Tracks the id of the child being looked up, for the error message
        int id = 2131361939;
        ImageView firstImageView = ViewBindings.findChildViewById(view, 2131361939);
        if (firstImageView != null) {
            id = 2131361925;
            TextView actionTextView = ViewBindings.findChildViewById(view, 2131361925);
            if (actionTextView != null) {
                id = 2131362208;
                MaterialTextView materialTextView = ViewBindings.findChildViewById(view, 2131362208);
                if (materialTextView != null) {
                    ConstraintLayout layout = (ConstraintLayout) view;
                    // The root ConstraintLayout is passed as both the first and the last argument
                    // of the binding.
                    RingtoneRowBinding binding = new RingtoneRowBinding(layout, firstImageView, actionTextView, materialTextView, layout);
                    return new RingtoneViewHolder(binding);
                }
            }
        }
        // id names the first of the three lookups that failed, e.g. a missing title text reports
        // 2131362208.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
