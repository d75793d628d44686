/*
 * Binds the tasbih layout: one LinearLayout, llTasbih, and five TextViews (tvCount, tvTotal,
 * tvRound, tvTasbih, ivTasbihReset). inflate parses fragment_tasbih with no parent and passes its
 * root to bind. bind looks each view up by id and stores it in a final field, so the references
 * never change for the life of the binding.
 */
package com.melrelix.ringtones.databinding;

import static com.melrelix.ringtones.databinding.BindingViews.require;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.melrelix.ringtones.R;

/**
 * Views of the tasbih counter (layout fragment_tasbih).
 */
public final class FragmentTasbihBinding implements ViewBinding {
    private final View rootView;
    public final LinearLayout llTasbih;
    public final TextView tvCount;
    public final TextView tvTotal;
    public final TextView tvRound;
    public final TextView tvTasbih;
    public final TextView ivTasbihReset;

    private FragmentTasbihBinding(View rootView, LinearLayout llTasbih, TextView tvCount, TextView tvTotal,
            TextView tvRound, TextView tvTasbih, TextView ivTasbihReset) {
        this.rootView = rootView;
        this.llTasbih = llTasbih;
        this.tvCount = tvCount;
        this.tvTotal = tvTotal;
        this.tvRound = tvRound;
        this.tvTasbih = tvTasbih;
        this.ivTasbihReset = ivTasbihReset;
    }

    public static FragmentTasbihBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.fragment_tasbih, null, false));
    }

    /**
     * The six lookups run in argument order, each by id under the given root; the root itself is
     * kept unchanged as rootView.
     */
    public static FragmentTasbihBinding bind(View root) {
        return new FragmentTasbihBinding(root,
                require(root, R.id.llTasbih),
                require(root, R.id.tvCount),
                require(root, R.id.tvTotal),
                require(root, R.id.tvRound),
                require(root, R.id.tvTasbih),
                require(root, R.id.ivTasbihReset));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
