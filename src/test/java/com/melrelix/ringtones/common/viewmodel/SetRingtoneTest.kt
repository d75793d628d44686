/*
 * Drives setting a tone as the default ringtone, alarm or notification sound, and sharing it,
 * through MainActivity's home rows and its player screen. Each action opens a bottom sheet. pick
 * taps an option there and waits until AppComponent's settings view model reports the expected
 * ToneStatus. grant controls storage access and the write-settings app-op, which decide whether
 * the tone is copied into the NaatRingtone folder under Music and then registered with
 * RingtoneManager. Results are checked through the copied file's bytes, RingtoneManager's
 * defaults, the success dialog, the analytics log and the share chooser.
 */
package com.melrelix.ringtones.common.viewmodel

import android.app.AppOpsManager
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Environment
import android.os.Process
import android.provider.Settings
import android.view.View
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.melrelix.ringtones.R
import com.melrelix.ringtones.common.enums.ToneStatus
import com.melrelix.ringtones.presentation.MainActivity
import com.melrelix.ringtones.presentation.home.icon
import com.melrelix.ringtones.presentation.home.idle
import com.melrelix.ringtones.presentation.home.launch
import com.melrelix.ringtones.presentation.home.menu
import com.melrelix.ringtones.presentation.home.player
import com.melrelix.ringtones.presentation.home.tap
import com.melrelix.ringtones.presentation.home.tones
import di.AppComponent
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SetRingtoneTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var act: MainActivity
    private lateinit var dir: File

    @Before fun setUp() {
        tones()
        // one root for all tests: FileProvider caches its roots across the sandbox
        val root = File(System.getProperty("java.io.tmpdir"), "ringtones-ext").apply { deleteRecursively() }.toPath()
        // Both the storage root and the public root point at the same temporary folder, so dir and
        // the saved files land there.
        ShadowEnvironment.setExternalStorageDirectory(root)
        ShadowEnvironment.setExternalStoragePublicDirectory(root)
        dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), "NaatRingtone")
        act = launch()
    }

    /**
     * The legacy-storage flag and the all-files-access app-op both follow storage. The
     * write-settings app-op follows write. An app-op is either allowed or errored.
     */
    private fun grant(storage: Boolean, write: Boolean) {
        ShadowEnvironment.setIsExternalStorageLegacy(storage)
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
            Process.myUid(), app.packageName, if (storage) AppOpsManager.MODE_ALLOWED else AppOpsManager.MODE_ERRORED)
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS,
            Process.myUid(), app.packageName, if (write) AppOpsManager.MODE_ALLOWED else AppOpsManager.MODE_ERRORED)
    }
    private fun pick(id: Int, status: ToneStatus?) {
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        sheet.findViewById<View>(id)!!.performClick()
        // Runs up to 300 times. While the status differs from the expected one, it sleeps 10 ms
        // and runs the main looper, giving background work about three seconds. A null status
        // skips the wait. Once the status matches, the remaining rounds do nothing.
        repeat(300) { if (status != null && AppComponent().settingsViewModel.statusEvent.value?.first != status) { Thread.sleep(10); ShadowLooper.idleMainLooper() } }
        idle()
        // Every option is expected to close the sheet.
        assertFalse(sheet.isShowing)
    }
    /**
     * Returns the latest dialog as a list: whether it is showing, icon() of its image view, its
     * title text and its message text.
     */
    private fun shown() = ShadowDialog.getLatestDialog().let { d ->
        listOf(d.isShowing, icon(d.findViewById(R.id.ivDialogImage))) +
            listOf(R.id.tvTitle, R.id.tvMessage).map { d.findViewById<TextView>(it).text.toString() }
    }
    /**
     * Builds the value shown() returns for a success dialog: showing, image img, title t and
     * message m.
     */
    private fun success(t: Int, m: Int, img: Int) = listOf(true, img, act.getString(t), act.getString(m))
    private fun default(type: Int) = RingtoneManager.getActualDefaultRingtoneUri(app, type)
    private fun bytes(res: Int) = app.resources.openRawResource(res).readBytes()
    /**
     * Expects a chooser whose inner intent streams a content URI under the package's own
     * authority, and whose content matches file byte for byte.
     */
    private fun shared(file: File) {
        val chooser = shadowOf(act).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val uri = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals(listOf("content", app.packageName), listOf(uri.scheme, uri.authority))
        assertArrayEquals(file.readBytes(), app.contentResolver.openInputStream(uri)!!.readBytes())
    }
    private fun started() = shadowOf(act).nextStartedActivity

    @Test
    fun homeRowSetsEachDefaultShowsItsDialogAndShares() {
        grant(true, true)
        val file = File(dir, "Soft Chime.mp3")
        // Each row holds the analytics name, the sheet button, the RingtoneManager type, the
        // expected status and the expected dialog. All three act on home row 0, whose file is Soft
        // Chime.mp3.
        listOf(
            listOf("call", R.id.btnCall, RingtoneManager.TYPE_RINGTONE, ToneStatus.SUCCESS_CALLER_UPDATE, success(R.string.caller_title, R.string.caller_message, R.drawable.img_caller_updated)),
            listOf("alarm", R.id.btnAlarm, RingtoneManager.TYPE_ALARM, ToneStatus.SUCCESS_ALARM_UPDATE, success(R.string.alarm_title, R.string.alarm_message, R.drawable.img_alarm_updated)),
            listOf("notification", R.id.btnNotification, RingtoneManager.TYPE_NOTIFICATION, ToneStatus.SUCCESS_NOTIFICATION_UPDATE, success(R.string.notification_updated, R.string.notification_updated_msg, R.drawable.img_notification_updated)),
        ).forEach { (name, btn, type, status, dialog) ->
            act.tap(0, R.id.actionButton)
            // The entries are typed Any in the mixed list, so they are cast back.
            pick(btn as Int, status as ToneStatus)
            // The last AppAnalytics log names the button, for example event: btn_alarm_ringtone
            // for the alarm row.
            assertEquals("event: btn_${name}_ringtone", ShadowLog.getLogsForTag("AppAnalytics").last().msg)
            // The new default for this type is a file URI pointing at the copy in dir.
            assertEquals(Uri.fromFile(file), default(type as Int))
            assertEquals(dialog, shown())
            // Closes the success dialog before the next row opens another sheet.
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnAction).performClick(); idle()
        }
        // After three sets, the file still holds exactly ringtone_1's bytes.
        assertArrayEquals(bytes(R.raw.ringtone_1), file.readBytes())
        act.tap(0, R.id.actionButton)
        pick(R.id.btnShare, ToneStatus.RINGTONE_SHARE)
        shared(file)
    }

    @Test
    fun playerDownloadsOnceSetsFromItsMenuAndShares() {
        grant(true, true)
        val p = act.player(2)
        val file = File(dir, "Calm Tone.mp3")
        // The player's download button copies the tone. The loop waits, for up to about three
        // seconds, until the file exists with ringtone_3's full size.
        p.binding.btnDownloadSetCaller.performClick()
        repeat(300) { if (!file.exists() || file.length() < bytes(R.raw.ringtone_3).size) { Thread.sleep(10); ShadowLooper.idleMainLooper() } }
        idle()
        assertArrayEquals(bytes(R.raw.ringtone_3), file.readBytes())
        // The copy is overwritten here. The final check that it still reads kept shows that
        // neither setting from the menu nor sharing copied the tone again.
        file.writeText("kept")
        act.menu(R.id.action_setRingtone)
        pick(R.id.btnNotification, ToneStatus.SUCCESS_NOTIFICATION_UPDATE)
        assertEquals(Uri.fromFile(file), default(RingtoneManager.TYPE_NOTIFICATION))
        assertEquals(success(R.string.notification_updated, R.string.notification_updated_msg, R.drawable.img_notification_updated), shown())
        p.binding.btnShareRingtone.performClick(); idle()
        shared(file)
        assertEquals("kept", file.readText())
    }

    @Test
    fun missingPermissionsAskAndSaveNothing() {
        // Without storage access, the app opens the all-files-access settings screen and saves
        // nothing. No status is awaited.
        grant(false, true)
        act.tap(1, R.id.actionButton)
        pick(R.id.btnCall, null)
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, started().action)
        assertFalse(File(dir, "Morning Bell.mp3").exists())
        // With storage but without write-settings, the status is SETTING_PERMISSION and no default
        // is written. The dialog's OK button opens the write-settings screen for this package.
        grant(true, false)
        act.tap(1, R.id.actionButton)
        pick(R.id.btnCall, ToneStatus.SETTING_PERMISSION)
        assertNull(default(RingtoneManager.TYPE_RINGTONE))
        assertEquals(true, ShadowDialog.getLatestDialog().isShowing)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnOk).performClick(); idle()
        started().let { assertEquals(listOf(Settings.ACTION_MANAGE_WRITE_SETTINGS, "package:" + app.packageName), listOf(it.action, it.dataString)) }
        // The player's menu for row 1 takes the same path for the alarm type.
        act.player(1)
        act.menu(R.id.action_setRingtone)
        pick(R.id.btnAlarm, ToneStatus.SETTING_PERMISSION)
        assertNull(default(RingtoneManager.TYPE_ALARM))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnOk).performClick(); idle()
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, started().action)
    }

    @Test
    fun failedCopyReportsErrorAndShowsNoSuccess() {
        grant(true, true)
        // A plain file stands where the folder should be, so creating the copy fails and the
        // status is ERROR.
        dir.writeText("not a folder")
        act.tap(0, R.id.actionButton)
        pick(R.id.btnCall, ToneStatus.ERROR)
        assertEquals(ToneStatus.ERROR, AppComponent().settingsViewModel.statusEvent.value!!.first)
        assertNull(default(RingtoneManager.TYPE_RINGTONE))
        // No shown dialog has a title view, so no success dialog appeared.
        assertEquals(0, ShadowDialog.getShownDialogs().count { it.findViewById<View>(R.id.tvTitle) != null })
    }
}
