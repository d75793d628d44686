/*
 * Runs the home screen, which shows a list of ringtones loaded by the home view model and a row of
 * feature tiles. initViews attaches both adapters, fills the tiles and starts observers. The
 * ringtone list observer feeds the adapter; the status observer turns each settings event into a
 * dialog, a write-settings request or a file share. The shared playingPosition and mediaPlayer
 * track preview playback, and stopMusic clears both the marked row and the player whenever the
 * fragment pauses.
 */
package com.melrelix.ringtones.presentation.home.ui

import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Environment
import android.provider.Settings
import android.util.Log
import android.view.View

import androidx.core.net.toUri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.ActionOnlyNavDirections

import com.melrelix.ringtones.R
import com.melrelix.ringtones.helpers.extensions.navigateTo
import com.melrelix.ringtones.presentation.dialogs.enums.RingtoneSetType
import com.melrelix.ringtones.presentation.home.datamodel.RingtoneItem
import com.melrelix.ringtones.databinding.FragmentHomeBinding
import com.melrelix.ringtones.presentation.MainActivity
import com.melrelix.ringtones.presentation.dialogs.showRingtoneDialog
import com.melrelix.ringtones.presentation.dialogs.showSettingPermissionDialog
import com.melrelix.ringtones.presentation.home.adapters.FeatureAdapter
import com.melrelix.ringtones.presentation.home.adapters.RingtoneAdapter
import com.melrelix.ringtones.presentation.player.saveAndApplyRingtone
import com.melrelix.ringtones.presentation.home.datamodel.FeatureItem

import base.BaseFragment
import di.AppComponent
import analytics.logEvent
import analytics.logException
import listeners.FeatureClickListener
import listeners.RingtoneClickListener
import files.FileUtils

class FragmentHome :
    BaseFragment<FragmentHomeBinding>(FragmentHomeBinding::inflate),
    RingtoneClickListener,
    FeatureClickListener {
    /**
     * Index of the row marked as playing; -1 means none. updatePlayingState reads it but never
     * writes it, so callers must set it themselves.
     */
    var playingPosition = -1

    private val _ringtoneAdapter: RingtoneAdapter by lazy { RingtoneAdapter(this) }
    private val _adapterFeature: FeatureAdapter by lazy { FeatureAdapter(this) }
    var mediaPlayer: MediaPlayer? = null

    /**
     * Built on first use; both view models used here are reached through this one component.
     */
    private val diComponent by lazy { AppComponent() }

    /** Asks for the location permission the Qibla tile needs; granted opens the compass. */
    val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) {
                // Opens the compass from the home destination; the ad check runs only after
                // navigation has been requested.
                navigateTo(R.id.fragmentHome, ActionOnlyNavDirections(R.id.fragmentCompass))
                onFeatureOpened()
            }
        }

    /** Opens the system location settings so the user can turn GPS on. */
    fun requestGpsEnabling() {
        // startActivity throws when no app handles the intent; the error is logged instead of
        // crashing.
        try {
            startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        } catch (e: Exception) {
            logException("requestGpsEnablingTAG", e)
        }
    }

    /** Runs after a feature tile opened its screen: shows the app-open ad when one is ready. */
    fun onFeatureOpened() {
        // showAd casts the host to MainActivity, so this check keeps other hosts from throwing
        // ClassCastException.
        if (activity is MainActivity) {
            showAd()
        }
    }

    /** Applies an option of the set-ringtone sheet to a row's ringtone, as the player does. */
    fun applyRingtone(item: RingtoneItem, type: RingtoneSetType) =
        saveAndApplyRingtone(activity, diComponent.settingsViewModel, item, type)

    override fun onPause() {
        super.onPause()
        // Stops the preview whenever the screen leaves the foreground, so audio does not keep
        // playing behind other screens.
        stopMusic()
    }

    override fun initViews() {
        // Setup Adapters
        binding.rvRingtones.adapter = _ringtoneAdapter
        binding.rvFeatures.adapter = _adapterFeature
        // A null context yields an empty list, so no tiles are shown.
        _adapterFeature.submitList(createFeatureList(context))

        // Setup Observers
        diComponent.homeViewModel().ringtoneList.observe(viewLifecycleOwner) { ringtones ->
            Log.d("RingtoneTestings", "observe")
            _ringtoneAdapter.submitList(ringtones)
            // The spinner hides on the first list delivered, even when that list is empty.
            binding.progressBar.visibility = View.GONE
        }

        // Shows the dialog or action that belongs to the reported tone status
        diComponent.settingsViewModel.statusEvent.observe(viewLifecycleOwner) {
            // Branches on the ordinal of the event's first value, so reordering that enum changes
            // which branch runs; ordinals above 4 do nothing.
            when (it.first.ordinal) {
                0 -> {
                    showSettingPermissionDialog(activity) {
                        val intent = Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS)
                        intent.addCategory("android.intent.category.DEFAULT")
                        // The package URI makes the settings screen open on this app's own
                        // write-settings toggle.
                        intent.data = "package:${activity?.packageName}".toUri()
                        resultLauncher.launch(intent)
                    }
                }
                1 -> {
                    showRingtoneDialog(
                        activity,
                        getString(2131951718),
                        getString(2131951717),
                        2131230927,
                        null,
                    )
                }
                2 -> {
                    showRingtoneDialog(
                        activity,
                        getString(2131951714),
                        getString(2131951712),
                        2131230926,
                        null,
                    )
                }
                3 -> {
                    showRingtoneDialog(
                        activity,
                        getString(2131951882),
                        getString(2131951883),
                        2131230925,
                        null,
                    )
                }
                4 -> {
                    // Shares the file named by the event's second value.
                    FileUtils.shareFile(activity, it.second)
                }
            }
        }

        // Tied to the view lifecycle, so the menu entries are removed when the view is destroyed.
        activity?.addMenuProvider(
            app.dispatch.FragmentMenuProvider(this, 4),
            viewLifecycleOwner,
        )
        logEvent("home_screen")
    }

    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Only on Android 13 or later, or exactly Android 11, does a granted all-files access
            // trigger a reload of the ringtones.
            if (SDK_INT >= Build.VERSION_CODES.TIRAMISU || SDK_INT == Build.VERSION_CODES.R) {
                if (Environment.isExternalStorageManager()) {
                    diComponent.homeViewModel().loadRingtones()
                }
            }
        }

    /**
     * Clears the previously marked row, then sets the new one. Example: playingPosition 2 and
     * position 5 set row 2 to false and row 5 to isPlaying, with one notify each. Both indexes
     * must be inside currentList, or the lookup throws.
     */
    fun updatePlayingState(
        position: Int,
        isPlaying: Boolean,
    ) {
        val adapter = _ringtoneAdapter
        if (playingPosition != -1) {
            (adapter.currentList[playingPosition] as RingtoneItem).isPlaying = false
            adapter.notifyItemRangeChanged(playingPosition, 1)
        }
        (adapter.currentList[position] as RingtoneItem).isPlaying = isPlaying
        adapter.notifyItemRangeChanged(position, 1)
    }

    fun showAd() {
        val activity = requireActivity() as MainActivity
        // Shows nothing when no ad is loaded.
        if (activity.appOpenManager.isAdAvailable()) {
            activity.appOpenManager.showAdIfAvailable(activity)
        }
    }

    fun stopMusic() {
        try {
            if (playingPosition != -1) {
                // Clears the play flag on the marked row so its icon returns to the idle state.
                updatePlayingState(playingPosition, isPlaying = false)
            }
            if (mediaPlayer != null) {
                // Stop, reset and release run in that order; any exception thrown, such as from
                // stopping a player in the wrong state, is logged and swallowed.
                mediaPlayer?.stop()
                mediaPlayer?.reset()
                mediaPlayer?.release()
            }
        } catch (e: Exception) {
            logException("stopMusicTAG", e)
        }
    }

    /**
     * Builds the five tiles with ids 1 to 5, each holding a drawable and a label read from
     * resources.
     */
    private fun createFeatureList(context: Context?): ArrayList<FeatureItem> =
        arrayListOf<FeatureItem>().apply {
            context?.let {
                add(FeatureItem(1, 2131230932, it.getString(2131951878)))
                add(
                    FeatureItem(
                        2,
                        2131230935,
                        it.getString(2131951913),
                    ),
                )
                add(FeatureItem(3, 2131230931, it.getString(2131951843)))
                add(FeatureItem(4, 2131230933, it.getString(2131951895)))
                add(FeatureItem(5, 2131230934, it.getString(2131951909)))
            }
        }
}
