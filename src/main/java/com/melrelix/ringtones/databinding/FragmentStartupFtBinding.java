package com.melrelix.ringtones.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.melrelix.ringtones.R;

/**
 * Views of FragmentStartupFT (first run) (layout fragment_startup_ft). The code touches only the root.
 */
public final class FragmentStartupFtBinding implements ViewBinding {
    private final LinearLayout rootView;

    private FragmentStartupFtBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    public static FragmentStartupFtBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentStartupFtBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_startup_ft, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentStartupFtBinding bind(View root) {
        if (root == null) {
            throw new NullPointerException("rootView");
        }
        return new FragmentStartupFtBinding((LinearLayout) root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
