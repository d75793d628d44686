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
 * Views of StartupActivity (layout activity_startup): the container of the startup NavHostFragment.
 */
public final class ActivityStartupBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final FragmentContainerView fragmentContainer;

    private ActivityStartupBinding(FrameLayout rootView, FragmentContainerView fragmentContainer) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
    }

    public static ActivityStartupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityStartupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_startup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityStartupBinding bind(View root) {
        FragmentContainerView container = ViewBindings.findChildViewById(root, R.id.fragmentContainer);
        if (container == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.fragmentContainer));
        }
        return new ActivityStartupBinding((FrameLayout) root, container);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
