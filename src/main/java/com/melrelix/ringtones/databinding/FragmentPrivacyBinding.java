package com.melrelix.ringtones.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrelix.ringtones.R;

/**
 * Views of the privacy policy screen (layout fragment_privacy).
 */
public final class FragmentPrivacyBinding implements ViewBinding {
    private final View rootView;
    public final Button button;
    public final TextView linkText;
    public final TextView policyText;

    private FragmentPrivacyBinding(View rootView, Button button, TextView linkText, TextView policyText) {
        this.rootView = rootView;
        this.button = button;
        this.linkText = linkText;
        this.policyText = policyText;
    }

    public static FragmentPrivacyBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.fragment_privacy, null, false));
    }

    public static FragmentPrivacyBinding bind(View root) {
        return new FragmentPrivacyBinding(root,
                require(root, R.id.button),
                require(root, R.id.linkText),
                require(root, R.id.policyText));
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
