/*
 * Binding for the names list screen. inflate builds fragment_ism with no parent and hands it to
 * bind, which finds the single RecyclerView.
 */
package com.melrelix.ringtones.databinding;

import static com.melrelix.ringtones.databinding.BindingViews.require;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melrelix.ringtones.R;

/**
 * Views of the names list (layout fragment_ism).
 */
public final class FragmentIsmBinding implements ViewBinding {
    private final View rootView;
    public final RecyclerView recyclerView;

    private FragmentIsmBinding(View rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    public static FragmentIsmBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.fragment_ism, null, false));
    }

    /**
     * bind also accepts a root inflated elsewhere. require throws a NullPointerException naming
     * the id if the list is missing.
     */
    public static FragmentIsmBinding bind(View root) {
        return new FragmentIsmBinding(root,
                require(root, R.id.recyclerView));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
