package com.melrelix.ringtones.presentation.home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.melrelix.ringtones.data.viewmodel.ringtones.RingtonesViewModel
import com.melrelix.ringtones.presentation.home.datamodel.RingtoneItem

/** The home screen's view of the shared [RingtonesViewModel]. */
class HomeViewModel(private val ringtonesViewModel: RingtonesViewModel) : ViewModel() {
    /** The ringtone list, set once loaded. */
    val ringtoneList: LiveData<List<RingtoneItem>>
        get() = ringtonesViewModel.ringtones

    /** Loads (again) the ringtones into [ringtoneList]. */
    fun loadRingtones() {
        // Reloads through the shared RingtonesViewModel, so every observer of its ringtones gets
        // the new list, not only this screen.
        ringtonesViewModel.loadRingtones()
    }
}
