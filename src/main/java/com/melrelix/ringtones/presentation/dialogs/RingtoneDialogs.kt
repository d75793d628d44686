@file:JvmName("RingtoneDialogs")

package com.melrelix.ringtones.presentation.dialogs

import androidx.fragment.app.FragmentActivity
import callbacks.RingtoneSetListener
import com.melrelix.ringtones.presentation.dialogs.enums.RingtoneSetType
import functions.Callback
import functions.SelectionCallback

/*
 * Kotlin names of the three dialogs in DialogUtilsKt (the Java statics do the work). Java reaches
 * this file as RingtoneDialogs. A null activity shows nothing.
 */

/** The single-button dialog with a title, a message and an image; [callback] runs on its button. */
fun showRingtoneDialog(
    activity: FragmentActivity?,
    title: String,
    message: String,
    imageRes: Int,
    callback: (() -> Unit)?,
) {
    DialogUtilsKt.ringtoneDialog(activity, title, message, imageRes, callback?.let { Callback { it() } })
}

/** The write-settings permission dialog; [onConfirm] runs on its OK button. */
fun showSettingPermissionDialog(activity: FragmentActivity?, onConfirm: () -> Unit) {
    DialogUtilsKt.settingPermissionDialog(activity, Callback { onConfirm() })
}

/** A permission-style prompt with its own title, message and image; [onConfirm] runs on its button. */
fun showSettingPermissionDialog(
    activity: FragmentActivity?,
    title: String,
    message: String,
    imageRes: Int,
    onConfirm: () -> Unit,
) {
    DialogUtilsKt.ringtoneDialog(activity, title, message, imageRes, Callback { onConfirm() })
}

/** The bottom sheet with the five set-ringtone options; [onSelected] gets the chosen one. */
fun showSetupRingtoneDialog(activity: FragmentActivity?, onSelected: (RingtoneSetType) -> Unit) {
    DialogUtilsKt.setupRingtoneDialog(activity, SelectionCallback { onSelected(it) })
}

/** The same sheet for a ready listener (the player menu's SetupRingtoneCallback). */
fun showSetRingtoneDialog(activity: FragmentActivity?, listener: RingtoneSetListener) {
    DialogUtilsKt.setupRingtoneDialog(activity, listener as? SelectionCallback ?: SelectionCallback { listener.onTypeSelected(it) })
}
