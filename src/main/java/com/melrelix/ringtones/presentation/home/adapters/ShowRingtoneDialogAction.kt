package com.melrelix.ringtones.presentation.home.adapters

import com.melrelix.ringtones.presentation.dialogs.showSetupRingtoneDialog
import com.melrelix.ringtones.presentation.home.datamodel.RingtoneItem
import com.melrelix.ringtones.presentation.home.ui.FragmentHome

/**
 * Opens the setup dialog and launches resultLauncher with this ringtone once the dialog's action
 * fires.
 */
internal class ShowRingtoneDialogAction(
    private val adapter: RingtoneAdapter,
    private val ringtone: RingtoneItem,
) : () -> Unit {

    override fun invoke() {
        with(adapter.ringItemClickListener as FragmentHome){
            showSetupRingtoneDialog(activity) {
                applyRingtone(ringtone, it)
            }
        }
    }

}
