/*
 * Binding for the Qibla compass screen. inflate builds fragment_qibla with no parent and passes it
 * to bind, which fetches the bearing label and the two compass images.
 */
package com.melrelix.ringtones.databinding;

import static com.melrelix.ringtones.databinding.BindingViews.require;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.melrelix.ringtones.R;

/**
 * Views of the Qibla compass (layout fragment_qibla): bearing text, dial and needle.
 */
public final class FragmentQiblaBinding implements ViewBinding {
    private final View rootView;
    public final TextView tvBearing;
    public final ImageView ivDial;
    public final ImageView ivNeedle;

    private FragmentQiblaBinding(View rootView, TextView tvBearing, ImageView ivDial, ImageView ivNeedle) {
        this.rootView = rootView;
        this.tvBearing = tvBearing;
        this.ivDial = ivDial;
        this.ivNeedle = ivNeedle;
    }

    public static FragmentQiblaBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.fragment_qibla, null, false));
    }

    /**
     * require runs left to right over tvBearing, ivDial and ivNeedle. The first missing id throws
     * a NullPointerException with its resource name, and a view of the wrong type fails with
     * ClassCastException when it is passed to the constructor.
     */
    public static FragmentQiblaBinding bind(View root) {
        return new FragmentQiblaBinding(root,
                require(root, R.id.tvBearing),
                require(root, R.id.ivDial),
                require(root, R.id.ivNeedle));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
