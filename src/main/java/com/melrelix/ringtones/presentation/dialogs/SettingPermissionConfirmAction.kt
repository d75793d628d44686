/*
 * A permission dialog's confirm handler: it calls the callback's onConfirm and then dismisses the
 * dialog.
 */
package com.melrelix.ringtones.presentation.dialogs

import android.app.Dialog
import callbacks.DialogCallback

internal class SettingPermissionConfirmAction(
    val callback: DialogCallback,
    val dialog: Dialog
) : () -> Unit {

    override fun invoke() {
        callback.onConfirm()
        dialog.dismiss()
    }
}
