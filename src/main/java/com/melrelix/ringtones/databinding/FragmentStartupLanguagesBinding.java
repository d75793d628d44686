/*
 * Binds the language-choice layout: the root as a LinearLayout, plus the list, the ad container
 * and the submit button. There is no bind method here, so the constructor itself casts the root
 * and looks up each child by id. A binding can therefore only be made through inflate, which
 * parses the layout with no parent.
 */
package com.melrelix.ringtones.databinding;

import static com.melrelix.ringtones.databinding.BindingViews.require;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.melrelix.ringtones.R;

/** Views of layout fragment_startup_languages (FragmentStartupLanguage: language list, native ad container, submit button.) */
public final class FragmentStartupLanguagesBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final RecyclerView recyclerView;
    public final FrameLayout adContainer;
    public final Button submitButton;

    private FragmentStartupLanguagesBinding(View root) {
        // The cast throws ClassCastException unless the layout's root is a LinearLayout.
        rootView = (LinearLayout) root;
        recyclerView = require(root, R.id.recyclerView);
        adContainer = require(root, R.id.adContainer);
        submitButton = require(root, R.id.submitButton);
    }

    public static FragmentStartupLanguagesBinding inflate(LayoutInflater inflater) {
        return new FragmentStartupLanguagesBinding(inflater.inflate(R.layout.fragment_startup_languages, null, false));
    }


    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
