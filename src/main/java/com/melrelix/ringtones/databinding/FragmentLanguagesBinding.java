package com.melrelix.ringtones.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrelix.ringtones.R;

/** Views of layout fragment_languages (FragmentLanguage: language list and save button.) */
public final class FragmentLanguagesBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final RecyclerView recyclerView;
    public final Button button;

    private FragmentLanguagesBinding(View root) {
        rootView = (LinearLayout) root;
        recyclerView = find(root, R.id.recyclerView);
        button = find(root, R.id.button);
    }

    public static FragmentLanguagesBinding inflate(LayoutInflater inflater) {
        return new FragmentLanguagesBinding(inflater.inflate(R.layout.fragment_languages, null, false));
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
