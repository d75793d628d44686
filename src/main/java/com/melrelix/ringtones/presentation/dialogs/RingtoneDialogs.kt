/*
 * Lambda-taking front ends for the DialogUtilsKt dialogs. Each one wraps its lambda or listener in
 * Callback or SelectionCallback and forwards the activity and texts unchanged. Both
 * ringtone-setting functions open setupRingtoneDialog.
 */
@file:JvmName("RingtoneDialogs")

package com.melrelix.ringtones.presentation.dialogs

import androidx.fragment.app.FragmentActivity
import callbacks.RingtoneSetListener
import com.melrelix.ringtones.presentation.dialogs.enums.RingtoneSetType
import functions.Callback
import functions.SelectionCallback

// Kotlin (and Java: RingtoneDialogs) names of the DialogUtilsKt dialogs; a null activity shows nothing.

fun showRingtoneDialog(activity: FragmentActivity?, title: String, message: String, imageRes: Int, callback: (() -> Unit)?) =
    DialogUtilsKt.ringtoneDialog(activity, title, message, imageRes, callback?.let { Callback(it) })

fun showSettingPermissionDialog(activity: FragmentActivity?, onConfirm: () -> Unit) =
    DialogUtilsKt.settingPermissionDialog(activity, Callback(onConfirm))

/**
 * This overload shows ringtoneDialog with the caller's title, message and image rather than
 * settingPermissionDialog. onConfirm is always wrapped because it cannot be null.
 */
fun showSettingPermissionDialog(activity: FragmentActivity?, title: String, message: String, imageRes: Int, onConfirm: () -> Unit) =
    DialogUtilsKt.ringtoneDialog(activity, title, message, imageRes, Callback(onConfirm))

fun showSetupRingtoneDialog(activity: FragmentActivity?, onSelected: (RingtoneSetType) -> Unit) =
    DialogUtilsKt.setupRingtoneDialog(activity, SelectionCallback(onSelected))

/**
 * The bound reference captures this listener, so the chosen type reaches its onTypeSelected.
 */
fun showSetRingtoneDialog(activity: FragmentActivity?, listener: RingtoneSetListener) =
    DialogUtilsKt.setupRingtoneDialog(activity, SelectionCallback(listener::onTypeSelected))
