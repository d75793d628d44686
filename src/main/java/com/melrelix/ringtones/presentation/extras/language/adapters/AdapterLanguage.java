/*
 * Shows a list of languages in a RecyclerView through a diffing list adapter. It creates a view
 * holder from an inflated row and binds each LanguageItem's name and selection state to it.
 * Selected and unselected rows differ in text colour, radio icon and background. Every bind
 * attaches a click action built from this adapter, which carries onLanguageItemClickListener, and
 * the bound item.
 */
package com.melrelix.ringtones.presentation.extras.language.adapters;

import recycler.DiffListAdapter;
import recycler.ListViewHolder;

import binding.ItemLanguageBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.melrelix.ringtones.presentation.extras.language.datamodel.LanguageItem;

import extensions.ViewExtensions;

import diff.ItemDiffCallback;
import languagelist.LanguageViewHolder;

import listeners.OnLanguageItemClickListener;

import androidx.core.content.ContextCompat;

public final class AdapterLanguage extends DiffListAdapter {
    /**
     * A single diff callback instance is shared by every adapter and handed to the superclass to
     * compare list updates.
     */
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(0);
    public final OnLanguageItemClickListener onLanguageItemClickListener;

    public AdapterLanguage(OnLanguageItemClickListener onLanguageItemClickListener) {
        super(DIFF_CALLBACK);
        this.onLanguageItemClickListener = onLanguageItemClickListener;
    }

    @Override
    public final void onBindViewHolder(ListViewHolder viewHolder, int i) {
        LanguageViewHolder holder = (LanguageViewHolder) viewHolder;
        LanguageItem language = (LanguageItem) getItem(i);
        ItemLanguageBinding binding = holder.binding;
        binding.tvLanguage.setText(language.languageName);
        boolean isSelected = language.isSelected;
        ImageView ivRadioButton = (ImageView) binding.ivRadioButton;
        ConstraintLayout langItem = (ConstraintLayout) binding.langItem;
        TextView tvLanguage = binding.tvLanguage;
        ConstraintLayout constraintLayout = (ConstraintLayout) binding.root;
        // Both branches set all three properties, so a recycled row never keeps the styling of the
        // item it showed before.
        if (isSelected) {
            tvLanguage.setTextColor(ContextCompat.getColor(constraintLayout.getContext(), 2131100432));
            ivRadioButton.setImageResource(2131230949);
            langItem.setBackground(ContextCompat.getDrawable(constraintLayout.getContext(), 2131230867));
        } else {
            tvLanguage.setTextColor(ContextCompat.getColor(constraintLayout.getContext(), 2131100418));
            ivRadioButton.setImageResource(2131230950);
            langItem.setBackground(ContextCompat.getDrawable(constraintLayout.getContext(), 2131230868));
        }
        // The click action is rebuilt on each bind so it always carries the item currently shown
        // in this row.
        ViewExtensions.setClickListener(langItem, new LanguageItemClickAction(this, language));
    }

    @Override
    public final ListViewHolder onCreateViewHolder(ViewGroup parent) {
        // Inflating against parent gives the row the parent's layout params, but the row is not
        // attached, since the RecyclerView adds it itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(2131558473, parent, false);
        int i = 2131362121;
        ImageView imageView = ViewBindings.findChildViewById(inflate, 2131362121);
        if (imageView != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
            TextView textView = ViewBindings.findChildViewById(inflate, 2131362215);
            if (textView != null) {
                // The inflated root is passed twice, so two binding fields point to the same
                // ConstraintLayout.
                return new LanguageViewHolder(new ItemLanguageBinding(constraintLayout, imageView, constraintLayout, textView));
            }
            // Set only after the text view lookup fails; if the image lookup failed instead, i
            // keeps its initial value and names that view.
            i = 2131362215;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
