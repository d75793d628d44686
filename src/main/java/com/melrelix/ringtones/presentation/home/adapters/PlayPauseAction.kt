/*
 * Toggles playback for one ringtone row, using a single mediaPlayer and playingPosition held by
 * FragmentHome. Tapping the current row pauses or resumes the existing player, or builds a new one
 * if none exists. Tapping another row stops the music and starts a looping player for that row's
 * resource. Each start or pause is reported through updatePlayingState.
 */
package com.melrelix.ringtones.presentation.home.adapters

import analytics.logException
import android.media.MediaPlayer
import android.util.Log
import com.melrelix.ringtones.presentation.home.datamodel.RingtoneItem
import com.melrelix.ringtones.presentation.home.ui.FragmentHome

internal class PlayPauseAction(
    private val adapter: RingtoneAdapter,
    private val ringtone: RingtoneItem,
    private val position: Int
) : () -> Unit {

    override fun invoke() {
        with(adapter.ringItemClickListener as FragmentHome){
            val ringtoneResource = ringtone.ringtoneRes
            Log.d("RingtoneTestings", "onPlayPauseClick: ${ringtone.isPlaying}")
            try {
                // Rows are matched by adapter position: tapping 3 after 3 toggles, while tapping 4
                // after 3 starts fresh.
                if (playingPosition == (position)) {
                    // Same song toggle pause/resume
                    mediaPlayer?.let { player ->
                        if (player.isPlaying) {
                            player.pause()
                            updatePlayingState(position, false)
                        } else {
                            player.start()
                            updatePlayingState(position, true)
                        }
                    } ?: run {
                        mediaPlayer = MediaPlayer.create(activity, ringtoneResource)
                        mediaPlayer?.apply {
                            start()
                            isLooping = true
                            updatePlayingState(position, true)
                        }
                    }
                } else {
                    // New song
                    stopMusic()
                    // MediaPlayer.create returns null when creation fails. The let body is then
                    // skipped and no playing state is reported.
                    mediaPlayer = MediaPlayer.create(activity, ringtoneResource)
                    mediaPlayer?.let { player ->
                        player.start()
                        player.isLooping = true
                        updatePlayingState(position, true)
                    }
                }
            } catch (e: Exception) {
                // Any failure in the main path gets one retry that stops and recreates the player.
                // A second failure is only logged.
                try {
                    stopMusic()
                    mediaPlayer = MediaPlayer.create(activity, ringtoneResource)
                    mediaPlayer?.apply {
                        start()
                        isLooping = true
                        updatePlayingState(position, true)
                    }
                }catch (e: Exception) {
                    logException("playMusicTAG",e)
                }
            }
            // This runs even when both attempts fail, so the tapped row still becomes the current
            // position.
            playingPosition = position
        }
    }

}
