package dialogs

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.melrelix.ringtones.R
import com.melrelix.ringtones.presentation.dialogs.DialogUtilsKt
import functions.Callback

/** Confirm (rationale) dialogs, shown with the app's single-button dialog. */
object Dialogs {
    /**
     * Shows [titleRes] and [messageRes] with the permission image; [onConfirm] runs on the button.
     * Nothing is shown unless [context] is an activity.
     */
    @JvmStatic
    fun showConfirmDialog(
        context: Context?,
        titleRes: Int,
        messageRes: Int,
        onConfirm: () -> Unit,
    ) {
        // Null, an application context or any other non-activity context shows nothing and never
        // runs onConfirm.
        val activity = context as? FragmentActivity ?: return
        // The texts are read from the activity's resources here; the dialog receives plain
        // strings.
        DialogUtilsKt.ringtoneDialog(
            activity,
            activity.getString(titleRes),
            activity.getString(messageRes),
            R.drawable.img_permission,
            Callback { onConfirm() },
        )
    }
}
