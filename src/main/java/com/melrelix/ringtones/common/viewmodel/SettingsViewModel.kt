/*
 * Turns a raw resource into a file and then either makes it a system default tone or reports it
 * for sharing or download, publishing each outcome through statusEvent as a status paired with the
 * file. setupRingtone copies the resource on the IO dispatcher only when the file is missing, then
 * runs its callback on Main, where applyRingtone checks the write-settings grant before calling
 * RingtoneManager.
 */
package com.melrelix.ringtones.common.viewmodel

import android.app.Application
import android.media.RingtoneManager
import android.media.RingtoneManager.TYPE_ALARM
import android.media.RingtoneManager.TYPE_NOTIFICATION
import android.media.RingtoneManager.TYPE_RINGTONE
import android.net.Uri
import android.provider.Settings
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.melrelix.ringtones.common.enums.ToneStatus
import com.melrelix.ringtones.common.observers.SingleLiveEvent
import com.melrelix.ringtones.presentation.dialogs.enums.RingtoneSetType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

class SettingsViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Carries the outcome and the file it concerns; an observer that subscribes later does not get
     * an earlier outcome.
     */
    val statusEvent = SingleLiveEvent<Pair<ToneStatus, File?>>()

    private fun applyRingtone(file: File, ringtoneType: Int) {
        // Without the write-settings grant no change is attempted; SETTING_PERMISSION is posted
        // instead.
        if (Settings.System.canWrite(getApplication())) {
            try {
                // Points the default for ringtoneType at a file-scheme Uri of the copied file.
                RingtoneManager.setActualDefaultRingtoneUri(
                    getApplication(), ringtoneType, Uri.fromFile(file)
                )
                statusEvent.value = Pair(updatedStatus(ringtoneType), file)
            } catch (e: SecurityException) {
                statusEvent.value = Pair(ToneStatus.ERROR, file)
            } catch (e: Exception) {
                statusEvent.value = Pair(ToneStatus.ERROR, file)
            }
        } else {
            statusEvent.value = Pair(ToneStatus.SETTING_PERMISSION, file)
        }
    }

    /** The success value that names the kind of default tone that was just set. */
    private fun updatedStatus(ringtoneType: Int): ToneStatus =
        when (ringtoneType) {
            // Any type other than alarm or notification, including TYPE_RINGTONE, reports a caller
            // update.
            TYPE_ALARM -> ToneStatus.SUCCESS_ALARM_UPDATE
            TYPE_NOTIFICATION -> ToneStatus.SUCCESS_NOTIFICATION_UPDATE
            else -> ToneStatus.SUCCESS_CALLER_UPDATE
        }

    fun setupRingtone(
        resourceId: Int, file: File, type: RingtoneSetType
    ) {
        // Runs on the main thread in both paths below, because statusEvent.value may only be set
        // there.
        val callback: (Boolean) -> Unit = { success ->
            if (success) {
                when (type) {
                    RingtoneSetType.CALL_RINGTONE -> applyRingtone(file, TYPE_RINGTONE)
                    RingtoneSetType.NOTIFICATION_RINGTONE ->
                        applyRingtone(file, TYPE_NOTIFICATION)

                    RingtoneSetType.ALARM_RINGTONE -> applyRingtone(file, TYPE_ALARM)
                    // Sharing and download need only the file, so no system setting is touched.
                    RingtoneSetType.SHARE_RINGTONE -> statusEvent.value =
                        Pair(ToneStatus.RINGTONE_SHARE, file)

                    RingtoneSetType.DOWNLOAD_RINGTONE -> statusEvent.value =
                        Pair(ToneStatus.DOWNLOAD_SUCCESS, file)

                }
            } else {
                statusEvent.value = Pair(ToneStatus.ERROR, file)
            }
        }

        // An existing file is never checked against resourceId, so stale contents are used
        // unchanged; a failed copy deletes its partial file.
        if (file.exists()) {
            // Called synchronously, so setupRingtone must itself run on the main thread in this
            // case.
            callback(true)
        } else {
            // Copy the raw resource into the target file first
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    val inputStream: InputStream =
                        getApplication<Application>().resources.openRawResource(resourceId)
                    FileOutputStream(file).use { outputStream ->
                        inputStream.use { input ->
                            val buffer = ByteArray(4096)
                            var bytesRead: Int
                            // Copies in 4096-byte chunks until read returns -1 at end of stream.
                            while (input.read(buffer).also { bytesRead = it } != -1) {
                                outputStream.write(buffer, 0, bytesRead)
                            }
                        }
                    }
                    withContext(Dispatchers.Main) { callback(true) }
                } catch (e: IOException) {
                    e.printStackTrace()
                    // Without this, the exists check would treat the truncated file as complete on
                    // the next call.
                    file.delete()
                    withContext(Dispatchers.Main) { callback(false) }
                }
            }
        }
    }
}
