package com.melrelix.ringtones.presentation.home.adapters

import com.melrelix.ringtones.presentation.dialogs.showSetupRingtoneDialog
import com.melrelix.ringtones.presentation.home.datamodel.RingtoneItem
import com.melrelix.ringtones.presentation.home.ui.FragmentHome

/**
 * Opens the setup dialog and applies the chosen option to this ringtone through
 * FragmentHome.applyRingtone.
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
