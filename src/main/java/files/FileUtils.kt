package files

import android.os.Environment
import android.util.Log
import androidx.fragment.app.FragmentActivity
import app.module.AppUtils
import java.io.File

/** Where ringtones are saved, and sharing them (files through the app's FileProvider, or text). */
object FileUtils {
    /**
     * The folder ringtones are saved to (the "NaatRingtone" music folder, created on demand).
     * Without an activity the folder is only named, not created.
     */
    @JvmStatic
    fun getDownloadDirectory(activity: FragmentActivity?): File =
        if (activity != null) {
            AppUtils.getMusicDirectory(activity)
        } else {
            File(Environment.getExternalStorageDirectory(), "NaatRingtone")
        }

    /** Offers [file] to other apps through a chooser; a null file is only logged. */
    @JvmStatic
    fun shareFile(activity: FragmentActivity?, file: File?) {
        if (file == null) {
            Log.d("shareMusicFileTAG", "No file to share")
            return
        }
        AppUtils.shareFile(activity, file)
    }

    /** Opens a saved ringtone from the home screen: it is handed to other apps the same way. */
    @JvmStatic
    fun openFile(activity: FragmentActivity?, file: File?) {
        shareFile(activity, file)
    }

    /** Offers [text] to other apps through a chooser. */
    @JvmStatic
    fun shareText(activity: FragmentActivity?, text: String) {
        AppUtils.shareText(activity, text)
    }
}
