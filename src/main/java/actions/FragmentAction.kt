package actions

import app.module.AppUtils
import com.melrelix.ringtones.presentation.features.qibla.FragmentQibla

/**
 * Deferred actions of the Qibla screen, picked by variant: 0 starts the compass once the location
 * permission is granted; 1 opens the app's settings page (confirm of the "permission denied" dialog).
 */
class FragmentAction(private val fragment: FragmentQibla, private val variant: Int) : () -> Unit {
    override fun invoke() {
        // Any variant other than 0 or 1 makes invoke a no-op; nothing is thrown.
        when (variant) {
            0 -> fragment.onPermissionGranted()
            1 -> AppUtils.openSettingPage(fragment.activity)
        }
    }
}
