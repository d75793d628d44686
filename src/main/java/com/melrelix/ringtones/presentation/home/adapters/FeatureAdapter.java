/*
 * Shows FeatureItem values as image-and-name cards through DiffListAdapter. onCreateViewHolder
 * inflates the card layout, requires a guideline, an image view and a text view, and wraps the
 * card, image and text in a FeatureCardBinding inside a FeatureViewHolder. onBindViewHolder sets
 * the item's image resource and name and attaches a FeatureClickAction built from the adapter and
 * the item. The listener passed to the constructor is kept in featureClickListener.
 */
package com.melrelix.ringtones.presentation.home.adapters;

import recycler.DiffListAdapter;
import recycler.ListViewHolder;

import binding.FeatureCardBinding;

import extensions.ClickExtensions;

import diff.ItemDiffCallback;

import homeclicks.OnFeatureClickListener;

import homeholders.FeatureViewHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.melrelix.ringtones.presentation.home.datamodel.FeatureItem;

public final class FeatureAdapter extends DiffListAdapter {
    /**
     * One static ItemDiffCallback, built with 4, serves all FeatureAdapter instances.
     */
    public static final ItemDiffCallback diffCallback = new ItemDiffCallback(4);
    public final OnFeatureClickListener featureClickListener;

    public FeatureAdapter(OnFeatureClickListener onFeatureClickListener) {
        super(diffCallback);
        this.featureClickListener = onFeatureClickListener;
    }

    @Override // recycler.DiffListAdapter
    public final void onBindViewHolder(ListViewHolder viewHolder, int position) {
        FeatureViewHolder holder = (FeatureViewHolder) viewHolder;
        FeatureItem featureItem = (FeatureItem) getItem(position);
        FeatureCardBinding binding = holder.binding;
        ((ImageView) binding.image).setImageResource(featureItem.featureImage);
        binding.nameText.setText(featureItem.featureName);
        MaterialCardView materialCardView = (MaterialCardView) binding.card;
        // Rebinding replaces the previous click action, so a recycled card never fires for its
        // earlier item.
        ClickExtensions.setOnClick(materialCardView, new FeatureClickAction(this, featureItem));
    }

    @Override // recycler.DiffListAdapter
    public final ListViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        View inflate = from.inflate(2131558471, viewGroup, false);
        // Tracks the id of the child being looked up, for the error message
        int id = 2131362087;
        // The guideline is looked up only to confirm it exists; it does not become part of the
        // binding.
        Guideline guideline = ViewBindings.findChildViewById(inflate, 2131362087);
        if (guideline != null) {
            id = 2131362124;
            ImageView imageView = ViewBindings.findChildViewById(inflate, 2131362124);
            if (imageView != null) {
                id = 2131362214;
                MaterialTextView materialTextView = ViewBindings.findChildViewById(inflate, 2131362214);
                if (materialTextView != null) {
                    FeatureCardBinding binding = new FeatureCardBinding((MaterialCardView) inflate, (MaterialCardView) inflate, imageView, materialTextView);
                    return new FeatureViewHolder(binding);
                }
            }
        }
        // id holds whichever of the three lookups failed first, e.g. a present guideline with a
        // missing image reports 2131362124.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }
}
