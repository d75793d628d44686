/*
 * Binding for the home screen. inflate builds fragment_home with no parent, and the constructor
 * looks up the two lists and the progress bar by id.
 */
package com.melrelix.ringtones.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melrelix.ringtones.R;

/** Views of fragment_home: feature strip, ringtone list, progress bar shown until loaded. */
public final class FragmentHomeBinding implements ViewBinding {
    private final View rootView;
    public final RecyclerView rvFeatures;
    public final RecyclerView rvRingtones;
    public final ProgressBar progressBar;

    private FragmentHomeBinding(View root) {
        rootView = root;
        // Uses plain findViewById rather than require, so a view missing from the layout leaves
        // its field null instead of throwing here. The failure appears only where that field is
        // used.
        rvFeatures = root.findViewById(R.id.rvFeatures);
        rvRingtones = root.findViewById(R.id.rvRingtones);
        progressBar = root.findViewById(R.id.progressBar);
    }

    public static FragmentHomeBinding inflate(LayoutInflater inflater) {
        return new FragmentHomeBinding(inflater.inflate(R.layout.fragment_home, null, false));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
