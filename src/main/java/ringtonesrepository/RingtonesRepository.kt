package ringtonesrepository

import com.melrelix.ringtones.presentation.home.datamodel.RingtoneItem
import ringtonessource.RingtonesSource

/**
 * The app's ringtone list, read once from [source]. Java reads the field [ringtones], Kotlin the
 * read-only view [ringtoneList]; both are the same list.
 */
class RingtonesRepository(private val source: RingtonesSource) {
    /**
     * A mutable list; changes made through this field show in ringtoneList.
     */
    @JvmField
    val ringtones: ArrayList<RingtoneItem> = source.getRingtones()

    val ringtoneList: List<RingtoneItem>
        get() = ringtones
}
