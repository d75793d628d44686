package com.melrelix.ringtones.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrelix.ringtones.R;

/** Views of layout fragment_startup_languages (FragmentStartupLanguage: language list, native ad container, submit button.) */
public final class FragmentStartupLanguagesBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final RecyclerView recyclerView;
    public final FrameLayout adContainer;
    public final Button submitButton;

    private FragmentStartupLanguagesBinding(View root) {
        rootView = (LinearLayout) root;
        recyclerView = find(root, R.id.recyclerView);
        adContainer = find(root, R.id.adContainer);
        submitButton = find(root, R.id.submitButton);
    }

    public static FragmentStartupLanguagesBinding inflate(LayoutInflater inflater) {
        return new FragmentStartupLanguagesBinding(inflater.inflate(R.layout.fragment_startup_languages, null, false));
    }

    private static <T extends View> T find(View root, int id) {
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
