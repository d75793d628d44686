/*
 * Holds the four text views of a Seerat chapter screen, found under one root view that is either
 * inflated here or passed in. inflate parses the layout without a parent and hands its root to
 * bind, which looks up each view by id and passes them to the private constructor. getRoot returns
 * that same root for the caller to attach.
 */
package com.melrelix.ringtones.databinding;

import static com.melrelix.ringtones.databinding.BindingViews.require;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.melrelix.ringtones.R;

/**
 * Views of one Seerat chapter (layout fragment_seerat_details).
 */
public final class FragmentSeeratDetailsBinding implements ViewBinding {
    /**
     * The view given to bind; it is not searched again after construction.
     */
    private final View rootView;
    public final TextView counter;
    public final TextView title;
    public final TextView story;
    public final TextView reference;

    private FragmentSeeratDetailsBinding(View rootView, TextView counter, TextView title, TextView story,
            TextView reference) {
        this.rootView = rootView;
        this.counter = counter;
        this.title = title;
        this.story = story;
        this.reference = reference;
    }

    public static FragmentSeeratDetailsBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.fragment_seerat_details, null, false));
    }

    public static FragmentSeeratDetailsBinding bind(View root) {
        return new FragmentSeeratDetailsBinding(root,
                require(root, R.id.counter),
                require(root, R.id.title),
                require(root, R.id.story),
                require(root, R.id.reference));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
