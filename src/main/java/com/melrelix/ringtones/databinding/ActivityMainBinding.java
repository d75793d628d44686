/*
 * Binding for MainActivity's layout. inflate builds the view tree, and bind finds the navigation
 * host container and fails at once if it is absent. The result keeps the root FrameLayout and that
 * container.
 */
package com.melrelix.ringtones.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrelix.ringtones.R;

/**
 * Views of MainActivity (layout activity_main): the container of the main NavHostFragment.
 */
public final class ActivityMainBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final FragmentContainerView navHostFragment;

    private ActivityMainBinding(FrameLayout rootView, FragmentContainerView navHostFragment) {
        this.rootView = rootView;
        this.navHostFragment = navHostFragment;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from any container.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false leaves the root itself for bind to work on. When
        // attachToParent is true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMainBinding bind(View root) {
        FragmentContainerView container = ViewBindings.findChildViewById(root, R.id.nav_host_fragment);
        if (container == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.nav_host_fragment));
        }
        // The root must be a FrameLayout, or this cast throws ClassCastException.
        return new ActivityMainBinding((FrameLayout) root, container);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
