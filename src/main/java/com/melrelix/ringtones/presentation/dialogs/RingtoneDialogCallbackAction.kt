/*
 * A dialog button handler that notifies the optional callback's confirm and then always closes the
 * dialog.
 */
package com.melrelix.ringtones.presentation.dialogs

import android.app.Dialog
import callbacks.DialogCallback

internal class RingtoneDialogCallbackAction(
    val callback: DialogCallback?,
    val dialog: Dialog
) : () -> Unit {

    override fun invoke() {
        callback?.onConfirm()
        dialog.dismiss()
    }
}
