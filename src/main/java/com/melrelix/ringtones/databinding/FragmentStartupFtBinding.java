/*
 * Wraps the root of the fragment_startup_ft layout as a LinearLayout, with no child views looked
 * up. inflate parses the layout without a parent, so nothing is attached until the caller adds
 * getRoot.
 */
package com.melrelix.ringtones.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.melrelix.ringtones.R;

/** Views of layout fragment_startup_ft (FragmentStartupFT (first run); only the root is used.) */
public final class FragmentStartupFtBinding implements ViewBinding {
    private final LinearLayout rootView;

    private FragmentStartupFtBinding(View root) {
        // Throws ClassCastException if the layout's root is not a LinearLayout.
        rootView = (LinearLayout) root;
    }

    public static FragmentStartupFtBinding inflate(LayoutInflater inflater) {
        return new FragmentStartupFtBinding(inflater.inflate(R.layout.fragment_startup_ft, null, false));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
