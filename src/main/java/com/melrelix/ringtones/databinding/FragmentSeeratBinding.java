/*
 * Binding for the Seerat chapter list. inflate builds fragment_seerat with no parent and passes it
 * to bind, which finds its single RecyclerView.
 */
package com.melrelix.ringtones.databinding;

import static com.melrelix.ringtones.databinding.BindingViews.require;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melrelix.ringtones.R;

/**
 * Views of the Seerat chapter list (layout fragment_seerat).
 */
public final class FragmentSeeratBinding implements ViewBinding {
    private final View rootView;
    public final RecyclerView recyclerView;

    private FragmentSeeratBinding(View rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    public static FragmentSeeratBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.fragment_seerat, null, false));
    }

    /**
     * bind accepts any root that is already inflated, such as one from another inflate call. A
     * missing recyclerView id throws a NullPointerException with its resource name.
     */
    public static FragmentSeeratBinding bind(View root) {
        return new FragmentSeeratBinding(root,
                require(root, R.id.recyclerView));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
