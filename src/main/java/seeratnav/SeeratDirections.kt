package seeratnav

import android.os.Bundle
import androidx.navigation.NavDirections
import com.melrelix.ringtones.R
import com.melrelix.ringtones.presentation.features.seerat.datamodel.SeeratItem

/**
 * Opens the details of one Seerat chapter: action `action_open_details` with the chapter under the
 * argument `item`.
 */
class SeeratDirections(val item: SeeratItem) : NavDirections {
    override val actionId: Int
        get() = R.id.action_open_details

    /**
     * A new Bundle on every read; the key "item" must match the one SeeratDetailsArgs.fromBundle
     * reads.
     */
    override val arguments: Bundle
        get() = Bundle().apply { putParcelable("item", item) }
}
