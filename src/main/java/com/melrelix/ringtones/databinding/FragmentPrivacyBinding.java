/*
 * Binding for the privacy policy screen. inflate builds fragment_privacy with no parent and passes
 * it to bind, which fetches the button, the link text and the policy text.
 */
package com.melrelix.ringtones.databinding;

import static com.melrelix.ringtones.databinding.BindingViews.require;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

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

    /**
     * Each view comes through require, and the arguments are evaluated in order: button, linkText,
     * policyText. The first missing id throws a NullPointerException naming it, and no binding is
     * created.
     */
    public static FragmentPrivacyBinding bind(View root) {
        return new FragmentPrivacyBinding(root,
                require(root, R.id.button),
                require(root, R.id.linkText),
                require(root, R.id.policyText));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
