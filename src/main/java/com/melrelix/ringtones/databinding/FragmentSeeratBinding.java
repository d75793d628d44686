package com.melrelix.ringtones.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrelix.ringtones.R;

/**
 * Views of the Seerat chapter list (layout fragment_seerat).
 */
public final class FragmentSeeratBinding implements ViewBinding {
    private final View rootView;
    public final RecyclerView recyclerView;

    private FragmentSeeratBinding(View rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    public static FragmentSeeratBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.fragment_seerat, null, false));
    }

    public static FragmentSeeratBinding bind(View root) {
        return new FragmentSeeratBinding(root,
                require(root, R.id.recyclerView));
    }

    /** Returns the child with the given id, or throws naming the missing view. */
    private static <T extends View> T require(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
