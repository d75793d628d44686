/*
 * A bottom-sheet option that reports the call-ringtone choice, logs "btn_call_ringtone" and closes
 * the sheet.
 */
package com.melrelix.ringtones.presentation.dialogs

import analytics.logEvent
import com.melrelix.ringtones.presentation.dialogs.enums.RingtoneSetType
import com.google.android.material.bottomsheet.BottomSheetDialog
import callbacks.RingtoneSetListener

internal class SetCallRingtoneAction(
    val listener: RingtoneSetListener,
    val dialog: BottomSheetDialog
) : () -> Unit {

    /**
     * The listener is told first, so it reacts while the sheet is still showing.
     */
    override fun invoke() {
        listener.onTypeSelected(RingtoneSetType.CALL_RINGTONE)
        logEvent("btn_call_ringtone")
        dialog.dismiss()
    }
}
