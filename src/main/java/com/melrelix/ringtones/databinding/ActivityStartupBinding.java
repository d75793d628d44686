package com.melrelix.ringtones.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrelix.ringtones.R;

/** Views of layout activity_startup (StartupActivity: the container of the startup NavHostFragment.) */
public final class ActivityStartupBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final FragmentContainerView fragmentContainer;

    private ActivityStartupBinding(View root) {
        rootView = (FrameLayout) root;
        fragmentContainer = find(root, R.id.fragmentContainer);
    }

    public static ActivityStartupBinding inflate(LayoutInflater inflater) {
        return new ActivityStartupBinding(inflater.inflate(R.layout.activity_startup, null, false));
    }

    private static <T extends View> T find(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
