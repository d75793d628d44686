/*
 * When invoked, it closes the given dialog and does nothing else.
 */
package com.melrelix.ringtones.presentation.dialogs

import android.app.Dialog
import callbacks.DialogCallback

internal class SettingPermissionDismissAction(
    callback: DialogCallback,
    val dialog: Dialog
) : () -> Unit {

    override fun invoke() {
        dialog.dismiss()
    }
}
