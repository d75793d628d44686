package utils

import androidx.fragment.app.FragmentActivity
import display.DisplayUtils

/** The display width in pixels; 0 without an activity. */
fun screenWidth(activity: FragmentActivity?): Int = DisplayUtils.getScreenWidth(activity)

/** A confirm dialog explaining why a permission is needed; [onConfirm] runs on its button. */
fun showRationaleDialog(
    activity: FragmentActivity?,
    titleRes: Int,
    messageRes: Int,
    onConfirm: () -> Unit,
) {
    // The activity is passed on as given, null included.
    dialogs.Dialogs.showConfirmDialog(activity, titleRes, messageRes, onConfirm)
}
