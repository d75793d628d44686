package com.melrelix.ringtones.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrelix.ringtones.R;

/**
 * Views of the player screen (layout fragment_player). The seek-bar ticker (TaskRunnable kind 0)
 * writes seekBar and currentTime.
 */
public final class FragmentPlayersBinding implements ViewBinding {
    private final View rootView;
    public final TextView tvRingtoneName;
    public final TextView tvCategoryName;
    public final SeekBar seekBar;
    public final TextView currentTime;
    public final ImageView btnFavorite;
    public final ImageView btnRepeat;
    public final ImageView btnPrevious;
    public final ImageView btnPlayPause;
    public final ImageView btnNext;
    public final ImageView btnShuffle;
    public final ImageView btnDownloadSetCaller;
    public final ImageView btnShareRingtone;

    private FragmentPlayersBinding(View rootView) {
        this.rootView = rootView;
        this.tvRingtoneName = require(rootView, R.id.tvRingtoneName);
        this.tvCategoryName = require(rootView, R.id.tvCategoryName);
        this.seekBar = require(rootView, R.id.seekBar);
        this.currentTime = require(rootView, R.id.currentTime);
        this.btnFavorite = require(rootView, R.id.btnFavorite);
        this.btnRepeat = require(rootView, R.id.btnRepeat);
        this.btnPrevious = require(rootView, R.id.btnPrevious);
        this.btnPlayPause = require(rootView, R.id.btnPlayPause);
        this.btnNext = require(rootView, R.id.btnNext);
        this.btnShuffle = require(rootView, R.id.btnShuffle);
        this.btnDownloadSetCaller = require(rootView, R.id.btnDownloadSetCaller);
        this.btnShareRingtone = require(rootView, R.id.btnShareRingtone);
    }

    public static FragmentPlayersBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.fragment_player, null, false));
    }

    public static FragmentPlayersBinding bind(View root) {
        return new FragmentPlayersBinding(root);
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
    public View getRoot() {
        return rootView;
    }
}
