package com.melrelix.ringtones.presentation.player

import android.content.SharedPreferences
import com.melrelix.ringtones.data.viewmodel.ringtones.RingtonesViewModel
import di.AppComponent

/**
 * What the player's Java listeners reach as `fragment.getViewModel()`: the shared ringtones view
 * model and the player settings, both taken from the fragment's [AppComponent].
 */
class PlayerModels(private val component: AppComponent) {
    /**
     * Read from the component on each access; nothing is cached here.
     */
    val ringtonesViewModel: RingtonesViewModel
        get() = component.ringtonesViewModel

    /**
     * A new PlayerSettings on every read; it only wraps the shared preferences, so nothing is lost
     * between reads.
     */
    val settings: PlayerSettings
        get() = PlayerSettings(component.preferences.sharedPreferences)
}

/** The player's stored flags ("ringtoneRepeat", "ringtoneShuffle") live in [preferences]. */
class PlayerSettings(@JvmField val preferences: SharedPreferences)
