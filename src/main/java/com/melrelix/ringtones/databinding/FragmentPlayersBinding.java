/*
 * Binding for the player screen. inflate builds fragment_player with no parent, and the
 * constructor fetches by id the name and category labels, the elapsed-time text, the seek bar and
 * the control buttons.
 */
package com.melrelix.ringtones.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.melrelix.ringtones.R;

/** Views of fragment_player; TaskRunnable kind 0 writes seekBar and currentTime. */
public final class FragmentPlayersBinding implements ViewBinding {
    private final View rootView;
    /**
     * The previous, next, download and share controls are typed as TextView, while favorite,
     * repeat, play/pause and shuffle are ImageView. The layout's views must match these types, or
     * the assignments in the constructor throw ClassCastException.
     */
    public final TextView tvRingtoneName, tvCategoryName, currentTime, btnPrevious, btnNext, btnDownloadSetCaller,
            btnShareRingtone;
    public final SeekBar seekBar;
    public final ImageView btnFavorite, btnRepeat, btnPlayPause, btnShuffle;

    private FragmentPlayersBinding(View root) {
        // Uses findViewById without require, so an id missing from the layout leaves that field
        // null instead of failing during construction.
        rootView = root;
        tvRingtoneName = root.findViewById(R.id.tvRingtoneName);
        tvCategoryName = root.findViewById(R.id.tvCategoryName);
        currentTime = root.findViewById(R.id.currentTime);
        seekBar = root.findViewById(R.id.seekBar);
        btnFavorite = root.findViewById(R.id.btnFavorite);
        btnRepeat = root.findViewById(R.id.btnRepeat);
        btnPrevious = root.findViewById(R.id.btnPrevious);
        btnPlayPause = root.findViewById(R.id.btnPlayPause);
        btnNext = root.findViewById(R.id.btnNext);
        btnShuffle = root.findViewById(R.id.btnShuffle);
        btnDownloadSetCaller = root.findViewById(R.id.btnDownloadSetCaller);
        btnShareRingtone = root.findViewById(R.id.btnShareRingtone);
    }

    public static FragmentPlayersBinding inflate(LayoutInflater inflater) {
        return new FragmentPlayersBinding(inflater.inflate(R.layout.fragment_player, null, false));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
