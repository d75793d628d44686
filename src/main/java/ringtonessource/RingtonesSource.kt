package ringtonessource

import com.melrelix.ringtones.R
import com.melrelix.ringtones.presentation.home.datamodel.RingtoneItem

/** The ringtones shipped with the app: raw resources, each with a title and a row background. */
class RingtonesSource {
    /** A fresh list of the built-in ringtones, none of them playing. */
    fun getRingtones(): ArrayList<RingtoneItem> = arrayListOf(
        RingtoneItem(R.raw.ringtone_1, R.drawable.bg_ringtone_1, "Soft Chime", false),
        RingtoneItem(R.raw.ringtone_2, R.drawable.bg_ringtone_2, "Morning Bell", false),
        RingtoneItem(R.raw.ringtone_3, R.drawable.bg_ringtone_3, "Calm Tone", false),
        RingtoneItem(R.raw.ringtone_4, R.drawable.bg_ringtone_4, "Evening Call", false),
    )
}
