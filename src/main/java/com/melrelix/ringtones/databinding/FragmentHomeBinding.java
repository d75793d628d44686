package com.melrelix.ringtones.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrelix.ringtones.R;

/**
 * Views of the home screen (layout fragment_home): the feature strip, the ringtone list and the
 * progress bar shown until the ringtones are loaded.
 */
public final class FragmentHomeBinding implements ViewBinding {
    private final View rootView;
    public final RecyclerView rvFeatures;
    public final RecyclerView rvRingtones;
    public final ProgressBar progressBar;

    private FragmentHomeBinding(View rootView, RecyclerView rvFeatures, RecyclerView rvRingtones,
            ProgressBar progressBar) {
        this.rootView = rootView;
        this.rvFeatures = rvFeatures;
        this.rvRingtones = rvRingtones;
        this.progressBar = progressBar;
    }

    public static FragmentHomeBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.fragment_home, null, false));
    }

    public static FragmentHomeBinding bind(View root) {
        return new FragmentHomeBinding(root,
                require(root, R.id.rvFeatures),
                require(root, R.id.rvRingtones),
                require(root, R.id.progressBar));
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
