package files

import android.os.Environment
import androidx.fragment.app.FragmentActivity
import app.module.AppUtils
import java.io.File

/** The folder tones are saved to, and sharing (files through the FileProvider, or text). */
object FileUtils {
    /** The "NaatRingtone" music folder (created when there is an activity). */
    @JvmStatic
    fun getDownloadDirectory(activity: FragmentActivity?): File =
        activity?.let { AppUtils.getMusicDirectory(it) } ?: File(Environment.getExternalStorageDirectory(), "NaatRingtone")

    /** Offers [file] to other apps through a chooser; nothing without a file. */
    @JvmStatic
    fun shareFile(activity: FragmentActivity?, file: File?) {
        // A null file shares nothing; a null activity is passed on to AppUtils unchanged.
        if (file != null) AppUtils.shareFile(activity, file)
    }

    /**
     * The text goes straight to AppUtils, with no null check on the activity here.
     */
    @JvmStatic
    fun shareText(activity: FragmentActivity?, text: String) = AppUtils.shareText(activity, text)
}
