/*
 * Binding for the language screen. inflate creates fragment_languages with no parent, and the
 * constructor fetches the list and the save button through require, so if either is missing,
 * construction stops with a NullPointerException naming it.
 */
package com.melrelix.ringtones.databinding;

import static com.melrelix.ringtones.databinding.BindingViews.require;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.melrelix.ringtones.R;

/** Views of layout fragment_languages (FragmentLanguage: language list and save button.) */
public final class FragmentLanguagesBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final RecyclerView recyclerView;
    public final Button button;

    private FragmentLanguagesBinding(View root) {
        // The layout's root must be a LinearLayout; any other root type throws ClassCastException
        // here.
        rootView = (LinearLayout) root;
        recyclerView = require(root, R.id.recyclerView);
        button = require(root, R.id.button);
    }

    public static FragmentLanguagesBinding inflate(LayoutInflater inflater) {
        return new FragmentLanguagesBinding(inflater.inflate(R.layout.fragment_languages, null, false));
    }


    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
