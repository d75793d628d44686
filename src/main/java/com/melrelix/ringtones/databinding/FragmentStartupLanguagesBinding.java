package com.melrelix.ringtones.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrelix.ringtones.R;

/**
 * Views of FragmentStartupLanguage (layout fragment_startup_languages): the language list, the
 * native ad container and the submit button.
 */
public final class FragmentStartupLanguagesBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final RecyclerView recyclerView;
    public final FrameLayout adContainer;
    public final Button submitButton;

    private FragmentStartupLanguagesBinding(LinearLayout rootView, RecyclerView recyclerView,
            FrameLayout adContainer, Button submitButton) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.adContainer = adContainer;
        this.submitButton = submitButton;
    }

    public static FragmentStartupLanguagesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentStartupLanguagesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_startup_languages, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentStartupLanguagesBinding bind(View root) {
        return new FragmentStartupLanguagesBinding((LinearLayout) root,
                require(root, R.id.recyclerView),
                require(root, R.id.adContainer),
                require(root, R.id.submitButton));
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
    public LinearLayout getRoot() {
        return rootView;
    }
}
