package com.melrelix.ringtones.data.viewmodel.startup

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.melrelix.ringtones.data.viewmodel.ringtones.RingtonesViewModel

/**
 * The data the app loads at start: the ringtone list. The startup screens wait for
 * [dataState] to emit once (any value counts as loaded).
 */
class StartupViewModel(ringtonesViewModel: RingtonesViewModel) : ViewModel() {

    /**
     * The same LiveData seen with a wider element type; the cast copies nothing.
     */
    @Suppress("UNCHECKED_CAST")
    val dataState: LiveData<Any?> = ringtonesViewModel.ringtones as LiveData<Any?>
}
