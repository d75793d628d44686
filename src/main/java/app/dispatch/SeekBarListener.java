/*
 * Turns user drags on the player's seek bar into seeks on the fragment's media player. The player
 * is fetched on every change, so a null or replaced player is handled each time. Touch start and
 * stop only check their argument.
 */
package app.dispatch;

import analytics.Analytics;

import android.media.MediaPlayer;
import android.widget.SeekBar;

import com.melrelix.ringtones.presentation.player.FragmentPlayer;

import checks.Preconditions;

public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final FragmentPlayer fragment;

    public SeekBarListener(FragmentPlayer fragmentPlayer) {
        this.fragment = fragmentPlayer;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        Preconditions.checkNotNullParameter(seekBar, "seekBar");
        // The third argument is the fromUser flag, so setProgress calls from code do not seek the
        // player back.
        if (z) {
            // Errors thrown by seekTo, such as IllegalStateException in an unprepared state, are
            // logged and not rethrown, so dragging cannot crash the screen.
            try {
                MediaPlayer mediaPlayer = this.fragment.getMediaPlayer();
                // Example: progress 42 seeks to 42000 ms.
                if (mediaPlayer != null) {
                    // Progress is in seconds, the player seeks in milliseconds
                    mediaPlayer.seekTo(i * 1000);
                }
            } catch (Exception e) {
                Analytics.logException("setOnSeekBarChangeListenerTAG", e);
            }
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
        Preconditions.checkNotNullParameter(seekBar, "seekBar");
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
        Preconditions.checkNotNullParameter(seekBar, "seekBar");
    }
}
