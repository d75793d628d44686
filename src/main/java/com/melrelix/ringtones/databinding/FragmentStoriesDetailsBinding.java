/*
 * Holds the five text views of one story screen: counter, title, story, miracle and reference.
 * inflate parses fragment_stories_details with no parent and hands the root to bind. bind finds
 * each view by id, in the constructor's argument order, and the root is kept and returned by
 * getRoot.
 */
package com.melrelix.ringtones.databinding;

import static com.melrelix.ringtones.databinding.BindingViews.require;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.melrelix.ringtones.R;

/**
 * Views of one story (layout fragment_stories_details).
 */
public final class FragmentStoriesDetailsBinding implements ViewBinding {
    private final View rootView;
    public final TextView counter;
    public final TextView title;
    public final TextView story;
    public final TextView miracle;
    public final TextView reference;

    private FragmentStoriesDetailsBinding(View rootView, TextView counter, TextView title, TextView story,
            TextView miracle, TextView reference) {
        this.rootView = rootView;
        this.counter = counter;
        this.title = title;
        this.story = story;
        this.miracle = miracle;
        this.reference = reference;
    }

    public static FragmentStoriesDetailsBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.fragment_stories_details, null, false));
    }

    /**
     * Accepts an already inflated root too; each of the five lookups searches only under that
     * root.
     */
    public static FragmentStoriesDetailsBinding bind(View root) {
        return new FragmentStoriesDetailsBinding(root,
                require(root, R.id.counter),
                require(root, R.id.title),
                require(root, R.id.story),
                require(root, R.id.miracle),
                require(root, R.id.reference));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
