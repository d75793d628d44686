/*
 * Binds one row of the names list: three TextViews found by id under the row's root. IsmAdapter
 * inflates rows through the two-argument inflate, with the RecyclerView as parent. Each view
 * holder keeps this binding, so onBindViewHolder sets text through direct references instead of
 * searching the row again.
 */
package com.melrelix.ringtones.databinding;

import static com.melrelix.ringtones.databinding.BindingViews.require;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.melrelix.ringtones.R;

/**
 * Views of one row of the names list (layout item_ism).
 */
public final class ItemIsmBinding implements ViewBinding {
    private final View rootView;
    public final TextView tvArabic;
    public final TextView tvEnglish;
    public final TextView tvMeaning;

    private ItemIsmBinding(View rootView, TextView tvArabic, TextView tvEnglish, TextView tvMeaning) {
        this.rootView = rootView;
        this.tvArabic = tvArabic;
        this.tvEnglish = tvEnglish;
        this.tvMeaning = tvMeaning;
    }

    public static ItemIsmBinding inflate(LayoutInflater inflater) {
        // With a null parent, the layout_ attributes on the XML root are not turned into layout
        // params, so this form suits a root that the caller places itself.
        return inflate(inflater, null);
    }

    /** Inflates the row with the parent's layout params (the parent is not attached to). */
    public static ItemIsmBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return bind(inflater.inflate(R.layout.item_ism, parent, false));
    }

    public static ItemIsmBinding bind(View root) {
        return new ItemIsmBinding(root,
                require(root, R.id.tvArabic),
                require(root, R.id.tvEnglish),
                require(root, R.id.tvMeaning));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
