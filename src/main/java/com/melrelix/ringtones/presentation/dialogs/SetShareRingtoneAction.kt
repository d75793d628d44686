/*
 * A bottom-sheet option that reports the share choice, logs "btn_share_ringtone" and closes the
 * sheet.
 */
package com.melrelix.ringtones.presentation.dialogs

import analytics.logEvent
import com.melrelix.ringtones.presentation.dialogs.enums.RingtoneSetType
import com.google.android.material.bottomsheet.BottomSheetDialog
import callbacks.RingtoneSetListener

internal class SetShareRingtoneAction(
    val listener: RingtoneSetListener,
    val dialog: BottomSheetDialog
) : () -> Unit {

    /**
     * The listener is told first, so it reacts while the sheet is still showing.
     */
    override fun invoke() {
        listener.onTypeSelected(RingtoneSetType.SHARE_RINGTONE)
        logEvent("btn_share_ringtone")
        dialog.dismiss()
    }
}
