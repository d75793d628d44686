package app.ringtone

import com.melrelix.ringtones.presentation.dialogs.enums.RingtoneSetType
import com.melrelix.ringtones.presentation.home.datamodel.RingtoneItem
import com.melrelix.ringtones.presentation.player.FragmentPlayer
import functions.SelectionCallback

/** The player menu's set-ringtone sheet: the chosen option is applied to [item] by [fragment]. */
class SetupRingtoneCallback(
    private val fragment: FragmentPlayer,
    private val item: RingtoneItem,
) : SelectionCallback {
    /**
     * The item is fixed at construction, so the choice applies to the ringtone the sheet was
     * opened for.
     */
    override fun onTypeSelected(type: RingtoneSetType) {
        fragment.applyRingtone(item, type)
    }
}
