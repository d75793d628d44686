package callbacks

import com.melrelix.ringtones.presentation.dialogs.enums.RingtoneSetType

/** Receives the option picked in the set-ringtone sheet. */
fun interface RingtoneSetListener {
    /**
     * Called with the one RingtoneSetType picked; a lambda can stand in for it.
     */
    fun onTypeSelected(type: RingtoneSetType)
}
