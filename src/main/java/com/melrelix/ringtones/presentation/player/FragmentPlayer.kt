/*
 * Drives a screen that plays one ringtone at a time from a list and lets the user set it as a
 * tone, share it, step through the list, and toggle repeat and shuffle. `setupScreen` sets the
 * view model's `selectedRingtone`, and one observer on it does the playback work: it stops the old
 * `MediaPlayer`, creates and starts a new one, fills in the labels, and posts the seek-bar task.
 * The `mediaPlayer`, `isPlaying`, `handler` and `runnable` fields are shared with the listener
 * classes, which are given the fragment. Set, share and permission results come back through
 * `statusEvent` and are shown as dialogs.
 */
package com.melrelix.ringtones.presentation.player

import app.dispatch.FragmentPlayerArgs
import app.dispatch.PlaybackCompletionListener
import app.dispatch.FragmentMenuProvider
import app.dispatch.SeekBarListener
import app.dispatch.TaskRunnable
import base.BaseFragment
import di.AppComponent
import files.FileUtils
import analytics.logException
import analytics.logEvent
import permissions.PermissionUtils
import views.click
import androidx.core.content.edit
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.navArgs
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import com.melrelix.ringtones.common.enums.ToneStatus
import com.melrelix.ringtones.common.viewmodel.SettingsViewModel
import com.melrelix.ringtones.presentation.dialogs.showRingtoneDialog
import com.melrelix.ringtones.presentation.dialogs.showSettingPermissionDialog
import com.melrelix.ringtones.presentation.dialogs.enums.RingtoneSetType
import com.melrelix.ringtones.presentation.home.datamodel.RingtoneItem
import com.melrelix.ringtones.databinding.FragmentPlayersBinding
import java.io.File
import kotlin.jvm.internal.Ref

class FragmentPlayer : BaseFragment<FragmentPlayersBinding>(FragmentPlayersBinding::inflate) {
    /**
     * Carries the ringtone the screen opens on, read once in setupScreen.
     */
    val navArgs: FragmentPlayerArgs by navArgs()

    /**
     * Holds at most one player; each new selection replaces it after stopMusic releases the
     * previous one.
     */
    var mediaPlayer: MediaPlayer? = null
    /**
     * Bound to the main looper, so the seek-bar task posted here runs on the UI thread.
     */
    val handler = Handler(Looper.getMainLooper())
    lateinit var runnable: TaskRunnable
    /**
     * The fragment's own play state, starting true; it decides the play/pause icon and is kept in
     * step by hand with the player.
     */
    var isPlaying = true
    val diComponent by lazy { AppComponent() }

    /** The view models and settings the Java listeners (completion, menu) read. */
    val viewModel: PlayerModels
        get() = PlayerModels(diComponent)

    /**
     * Passes this fragment's activity and settings view model, so the result arrives on the
     * statusEvent observed in setupScreen.
     */
    fun applyRingtone(item: RingtoneItem, type: RingtoneSetType) =
        saveAndApplyRingtone(activity, diComponent.settingsViewModel, item, type)

    /**
     * Stops and releases the player before the fragment goes away.
     */
    override fun onDestroy() {
        stopMusic()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // The title's selected state is on only while the fragment is resumed.
        binding.tvRingtoneName.isSelected = false
    }

    override fun onResume() {
        super.onResume()
        binding.tvRingtoneName.isSelected = true
    }

    /**
     * Pauses without releasing the player and clears the flag, so the play/pause button can resume
     * from the same spot.
     */
    override fun onStop() {
        super.onStop()
        try {
            mediaPlayer?.let {
                if (it.isPlaying) {
                    it.pause()
                    isPlaying = false
                }
                updatePlayPauseIcon()
            }
        } catch (e: Exception) {
            logException("playPauseMusicTAG", e)
        }
    }

    override fun setupScreen() {
        diComponent.ringtonesViewModel.apply {
            // Starts from the opening ringtone's position, for example C in [A, B, C] gives 2; a
            // missing item (-1) or a null list gives 0.
            val index: Int = ringtones.value?.indexOf(navArgs.itemRingtone)?.takeIf { it != -1 } ?: 0
            currentIndex = index
            // Setting the value starts playback through the observer below, as do the next and
            // previous buttons.
            selectedRingtone.value = navArgs.itemRingtone
            diComponent.ringtonesViewModel.selectedRingtone.observe(
                viewLifecycleOwner
            ) { ringtone ->
                val ringtone: RingtoneItem = ringtone ?: return@observe
                val ringtoneResource: Int = ringtone.ringtoneRes
                try {
                    // Set before stopMusic so that a fresh selection always shows the playing
                    // icon, even if the user had paused.
                    isPlaying = true
                    stopMusic()
                    // MediaPlayer.create returns null when creation fails; the apply block is then
                    // skipped and nothing plays.
                    mediaPlayer = MediaPlayer.create(activity, ringtoneResource)
                    mediaPlayer?.apply {
                        start()
                        setOnCompletionListener(PlaybackCompletionListener(this@FragmentPlayer))
                    }

                    updatePlayPauseIcon()
                    binding.tvRingtoneName.text = ringtone.ringtoneTitle
                    // Only the second value of the pair is shown, as the category label.
                    binding.tvCategoryName.text = PermissionUtils.getRingtoneInfo(requireContext(), ringtoneResource).second

                } catch (e: Exception) {
                    logException("playMusicTAG", e)
                }
                // The seek bar and its timer are set up only while the fragment is visible, so
                // runnable may stay uninitialised.
                if (isVisible) {
                    try {
                        // The maximum is in whole seconds, for example 30500 ms gives 30; it is
                        // 100 when there is no player.
                        binding.seekBar.max = mediaPlayer?.duration?.div(1000) ?: 100
                        // Each selection gets a new counter holder, and the first tick is posted
                        // one second later.
                        val time = Ref.IntRef()
                        runnable = TaskRunnable(time, 0, this@FragmentPlayer)
                        handler.postDelayed(runnable, 1000)
                    } catch (e: Exception) {
                        logException("initializeSeekBar", e)
                    }
                }
            }
            diComponent.settingsViewModel.statusEvent.observe(viewLifecycleOwner) { pair ->
                val file = pair.second
                when (pair.first) {
                    ToneStatus.SETTING_PERMISSION -> {
                        // The dialog's action asks for the permission again.
                        showSettingPermissionDialog(activity) {
                            PermissionUtils.requestPermission(activity)
                        }
                    }

                    // Each success status shows a dialog with its own strings and icon.
                    ToneStatus.SUCCESS_CALLER_UPDATE -> showRingtoneDialog(
                        activity,
                        getString(2131951718),
                        getString(2131951717),
                        2131230927,
                        null
                    )

                    ToneStatus.SUCCESS_ALARM_UPDATE -> showRingtoneDialog(
                        activity,
                        getString(2131951714),
                        getString(2131951712),
                        2131230926,
                        null
                    )

                    ToneStatus.SUCCESS_NOTIFICATION_UPDATE -> {
                        showRingtoneDialog(
                            activity,
                            getString(2131951882),
                            getString(2131951883),
                            2131230925,
                            null
                        )
                    }

                    ToneStatus.RINGTONE_SHARE -> {
                      FileUtils.shareFile(activity, file)
                    }

                    else -> Unit
                }
            }
            // Nothing happens when no ringtone is selected.
            binding.btnDownloadSetCaller.click {
                val ringtone = diComponent.ringtonesViewModel.selectedRingtone.value
                if (ringtone != null) {
                    applyRingtone(
                        ringtone,
                        RingtoneSetType.DOWNLOAD_RINGTONE
                    )
                }
            }
            binding.btnShareRingtone.click {
                val ringtone = diComponent.ringtonesViewModel.selectedRingtone.value
                if (ringtone != null) {
                    applyRingtone(
                        ringtone,
                        RingtoneSetType.SHARE_RINGTONE
                    )
                }
            }
            binding.btnRepeat.click {
                // Flips the stored flag, defaulting to false. The value is read back at once,
                // which works because SharedPreferences edits show in memory right away, and the
                // icon then follows the new value.
                diComponent.preferences.sharedPreferences.edit { putBoolean("ringtoneRepeat", !diComponent.preferences.sharedPreferences.getBoolean("ringtoneRepeat", false)) }
                if (diComponent.preferences.sharedPreferences.getBoolean("ringtoneRepeat", false)) {
                    binding.btnRepeat.setImageResource(2131230952)
                } else {
                    binding.btnRepeat.setImageResource(2131230951)
                }
            }
            binding.btnShuffle.click {
                // Same toggle as repeat, for the shuffle flag and icon.
                diComponent.preferences.sharedPreferences.edit { putBoolean("ringtoneShuffle", !diComponent.preferences.sharedPreferences.getBoolean("ringtoneShuffle", false)) }
                if (diComponent.preferences.sharedPreferences.getBoolean("ringtoneShuffle", false)) {
                    binding.btnShuffle.setImageResource(2131230964)
                } else {
                    binding.btnShuffle.setImageResource(2131230963)
                }
            }
            binding.btnNext.click {
                diComponent.ringtonesViewModel.playNext()
            }
            binding.btnPrevious.click {
                val index : Pair<Int, RingtoneItem>
                val entries = repository.ringtoneList
                // Steps back with wrap-around. With five entries, index 3 gives 2 and index 0
                // gives 4; an index out of range jumps to the last entry.
                index = if (currentIndex in entries.indices) {
                    val index = (currentIndex - 1).takeIf { it >= 0 } ?: entries.size - 1
                    index to entries[index]
                } else {
                    entries.size - 1 to entries.last()
                }
                currentIndex = index.first
                // Setting the selection restarts playback through the observer.
                selectedRingtone.value = index.second
            }
            binding.btnPlayPause.click {
                try {
                    mediaPlayer?.apply {
                        // Inside apply this reads MediaPlayer.isPlaying, not the fragment's flag,
                        // so the toggle follows the real player state and then syncs the flag.
                        if (isPlaying) {
                            pause()
                            this@FragmentPlayer.isPlaying = false
                        } else {
                            start()
                            this@FragmentPlayer.isPlaying = true
                        }
                        updatePlayPauseIcon()
                    }
                } catch (e: Exception) {
                    logException("playPauseMusicTAG", e)
                }

            }
            binding.seekBar.setOnSeekBarChangeListener(SeekBarListener(this@FragmentPlayer))
            binding.btnFavorite.setImageResource(2131230978)
            // Restores the repeat and shuffle icons from the saved flags each time the screen is
            // set up.
            if (diComponent.preferences.sharedPreferences.getBoolean("ringtoneRepeat", false)) {
                binding.btnRepeat.setImageResource(2131230952)
            } else {
                binding.btnRepeat.setImageResource(2131230951)
            }
            if (diComponent.preferences.sharedPreferences.getBoolean("ringtoneShuffle", false)) {
                binding.btnShuffle.setImageResource(2131230964)
            } else {
                binding.btnShuffle.setImageResource(2131230963)
            }
            val menuHost = activity
            // Tied to viewLifecycleOwner, so the menu provider is removed when the view is
            // destroyed.
            menuHost?.addMenuProvider(FragmentMenuProvider(this@FragmentPlayer, 0), viewLifecycleOwner)
        }
        logEvent("player_screen")
    }

    /**
     * Removes the pending seek-bar task, then stops and releases the current player; any exception
     * is logged and not rethrown.
     */
    fun stopMusic() {
        try {
            mediaPlayer?.let {
                // The seek-bar runnable exists only once a selection was observed while visible.
                if (::runnable.isInitialized) handler.removeCallbacks(runnable)
                mediaPlayer?.stop()
                mediaPlayer?.release()
            }
        } catch (e: Exception) {
            logException("stopMusicTAG", e)
        }
    }

    /**
     * Shows the icon for the fragment's flag, not for the player's own state.
     */
    fun updatePlayPauseIcon() {
        if (isPlaying) {
            binding.btnPlayPause.setImageResource(2131230947)
        } else {
            binding.btnPlayPause.setImageResource(2131230948)
        }
    }

}

/**
 * Applies an option of the set-ringtone sheet (the player's or a home row's) to [item]; the result
 * arrives through [settings]' statusEvent.
 */
fun saveAndApplyRingtone(activity: FragmentActivity?, settings: SettingsViewModel, item: RingtoneItem, type: RingtoneSetType) {
    // Without permission it only asks for it, and the user must pick the option again. With
    // permission, the target is the title plus ".mp3" in the download directory, for example
    // "Bell" gives Bell.mp3.
    if (PermissionUtils.hasPermission(activity)) {
        val file = File(FileUtils.getDownloadDirectory(activity), item.ringtoneTitle + ".mp3")
        settings.setupRingtone(item.ringtoneRes, file, type)
    } else {
        PermissionUtils.requestPermission(activity)
    }
}
