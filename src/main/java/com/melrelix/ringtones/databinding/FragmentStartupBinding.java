package com.melrelix.ringtones.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.melrelix.ringtones.R;

/**
 * Views of FragmentStartup (later launches) (layout fragment_startup). The code touches only the root.
 */
public final class FragmentStartupBinding implements ViewBinding {
    private final LinearLayout rootView;

    private FragmentStartupBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    public static FragmentStartupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentStartupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_startup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentStartupBinding bind(View root) {
        if (root == null) {
            throw new NullPointerException("rootView");
        }
        return new FragmentStartupBinding((LinearLayout) root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
