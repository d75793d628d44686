/*
 * Binds the stories list layout. inflate parses fragment_stories with no parent and passes the
 * root to bind, which finds the RecyclerView by id. Either way in, getRoot returns that root view.
 */
package com.melrelix.ringtones.databinding;

import static com.melrelix.ringtones.databinding.BindingViews.require;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melrelix.ringtones.R;

/**
 * Views of the stories list (layout fragment_stories).
 */
public final class FragmentStoriesBinding implements ViewBinding {
    private final View rootView;
    public final RecyclerView recyclerView;

    private FragmentStoriesBinding(View rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    public static FragmentStoriesBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.fragment_stories, null, false));
    }

    /**
     * Also wraps a root inflated elsewhere; the recyclerView id is searched for under that root.
     */
    public static FragmentStoriesBinding bind(View root) {
        return new FragmentStoriesBinding(root,
                require(root, R.id.recyclerView));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
