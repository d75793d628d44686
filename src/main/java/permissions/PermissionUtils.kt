package permissions

import android.Manifest
import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Process
import android.provider.Settings
import android.util.Log
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.module.AppUtils
import com.melrelix.ringtones.R

/** Storage access (to save a tone in the music folder) and write-settings (to make it a default). */
object PermissionUtils {
    /** True when the tone may be written to the shared music folder. */
    @JvmStatic
    fun hasPermission(activity: FragmentActivity?): Boolean = when {
        activity == null -> false
        // From API 30 the write permission is not checked; legacy storage or all-files access is
        // needed.
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ->
            Environment.isExternalStorageLegacy() || isStorageManager(activity)
        else -> granted(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    // All-files access, read from its app-op as Environment.isExternalStorageManager() does.
    private fun isStorageManager(context: Context): Boolean {
        // Reached only on API 30 and up, so unsafeCheckOpNoThrow exists; a missing service gives
        // null, meaning no access.
        val mode = context.getSystemService(AppOpsManager::class.java)?.unsafeCheckOpNoThrow(
            AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), context.packageName,
        )
        // MODE_DEFAULT falls back to the permission grant; any other mode counts as no access.
        return mode == AppOpsManager.MODE_ALLOWED ||
            (mode == AppOpsManager.MODE_DEFAULT && granted(context, Manifest.permission.MANAGE_EXTERNAL_STORAGE))
    }

    private fun granted(context: Context, permission: String) =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    /** Asks for what is missing: storage access first, else the write-settings screen. */
    @JvmStatic
    fun requestPermission(activity: FragmentActivity?) {
        // Without an activity nothing is asked.
        if (activity == null) return
        try {
            if (hasPermission(activity)) {
                // Write-settings is asked only once storage access exists, so each call opens at
                // most one screen.
                if (!Settings.System.canWrite(activity)) AppUtils.startManageWriteSettingsActivity(activity)
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // Opens this package's all-files screen; the outcome is read later through
                // hasPermission.
                activity.startActivity(
                    Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, Uri.parse("package:" + activity.packageName)),
                )
            } else {
                val storage = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                // 1001 is the request code that the activity's onRequestPermissionsResult
                // receives.
                ActivityCompat.requestPermissions(activity, storage, 1001)
            }
        } catch (e: Exception) {
            // Failures, such as no activity for the settings intent, are logged and not rethrown.
            Log.e("requestPermissionTAG", e.toString())
        }
    }

    /** A raw tone's entry name and the category line shown under its title. */
    @JvmStatic
    fun getRingtoneInfo(context: Context, resId: Int): Pair<String, String> =
        Pair(context.resources.getResourceEntryName(resId), context.getString(R.string.ringtone_category))
}
