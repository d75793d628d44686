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

/**
 * The permissions that saving and setting a ringtone need: storage access to write the tone into
 * the music folder, then the write-settings permission to make it a default tone.
 */
object PermissionUtils {
    const val STORAGE_REQUEST_CODE = 1001

    /** True when the tone file may be written to the shared music folder. */
    @JvmStatic
    fun hasPermission(activity: FragmentActivity?): Boolean {
        if (activity == null) return false
        return when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ->
                Environment.isExternalStorageLegacy() || isStorageManager(activity)
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ->
                ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                    PackageManager.PERMISSION_GRANTED
            else -> true
        }
    }

    /**
     * All-files access (API 30+), read from the app-op as Environment.isExternalStorageManager()
     * does: allowed, or left at its default with the permission granted.
     */
    private fun isStorageManager(context: Context): Boolean {
        val appOps = context.getSystemService(AppOpsManager::class.java) ?: return false
        val mode = appOps.unsafeCheckOpNoThrow(
            AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), context.packageName,
        )
        return mode == AppOpsManager.MODE_ALLOWED ||
            (mode == AppOpsManager.MODE_DEFAULT &&
                ContextCompat.checkSelfPermission(context, Manifest.permission.MANAGE_EXTERNAL_STORAGE) ==
                PackageManager.PERMISSION_GRANTED)
    }

    /**
     * Asks for what is still missing: storage access first (the all-files screen from API 30, the
     * runtime permission before), else the write-settings screen.
     */
    @JvmStatic
    fun requestPermission(activity: FragmentActivity?) {
        if (activity == null) return
        try {
            if (!hasPermission(activity)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                    intent.data = Uri.parse("package:" + activity.packageName)
                    activity.startActivity(intent)
                } else {
                    ActivityCompat.requestPermissions(
                        activity,
                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE),
                        STORAGE_REQUEST_CODE,
                    )
                }
            } else if (!Settings.System.canWrite(activity)) {
                AppUtils.startManageWriteSettingsActivity(activity)
            }
        } catch (e: Exception) {
            Log.e("requestPermissionTAG", e.toString())
        }
    }

    /**
     * Name and category line of a raw ringtone: first is the resource's entry name (e.g.
     * "ringtone_1"), second the category shown under the title on the player.
     */
    @JvmStatic
    fun getRingtoneInfo(context: Context, resId: Int): Pair<String, String> {
        val name = try {
            context.resources.getResourceEntryName(resId)
        } catch (e: Exception) {
            ""
        }
        return Pair(name, context.getString(R.string.ringtone_category))
    }
}
