/*
 * Binding for StartupActivity's layout. Inflating builds the tree with no parent, and the
 * constructor finds the fragment container through require, so a missing view fails at once with
 * its resource name.
 */
package com.melrelix.ringtones.databinding;

import static com.melrelix.ringtones.databinding.BindingViews.require;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import com.melrelix.ringtones.R;

/** Views of layout activity_startup (StartupActivity: the container of the startup NavHostFragment.) */
public final class ActivityStartupBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final FragmentContainerView fragmentContainer;

    private ActivityStartupBinding(View root) {
        // The cast throws ClassCastException unless the layout's root is a FrameLayout.
        rootView = (FrameLayout) root;
        fragmentContainer = require(root, R.id.fragmentContainer);
    }

    public static ActivityStartupBinding inflate(LayoutInflater inflater) {
        return new ActivityStartupBinding(inflater.inflate(R.layout.activity_startup, null, false));
    }


    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
