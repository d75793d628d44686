@file:JvmName("ViewModelRingtones")

package com.melrelix.ringtones.data.viewmodel.ringtones

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Publishes the repository's ringtones into [RingtonesViewModel.ringtones] on the main thread. */
fun RingtonesViewModel.fetchingRingtones() {
    // Main dispatcher because LiveData.value may only be set on the main thread.
    viewModelScope.launch(Dispatchers.Main) {
        ringtones.value = repository.ringtones
    }
}
