package directions

import android.os.Bundle
import androidx.navigation.NavDirections
import com.melrelix.ringtones.R
import com.melrelix.ringtones.presentation.home.datamodel.RingtoneItem

/** Where the home screen navigates to, with the arguments the destination reads. */
class FragmentHomeDirections private constructor() {
    /** Opens the player (playRingtoneFragment) with [itemRingtone] under "item_ringtone". */
    data class ActionFragmentHomeToFragmentRingtone(val itemRingtone: RingtoneItem) : NavDirections {
        /**
         * The action id is the destination id itself, so navigating opens playRingtoneFragment
         * directly.
         */
        override val actionId: Int
            get() = R.id.playRingtoneFragment

        /**
         * A new Bundle on each read; the key must match the destination's argument name.
         */
        override val arguments: Bundle
            get() = Bundle().apply { putParcelable("item_ringtone", itemRingtone) }
    }

    companion object {
        @JvmStatic
        fun actionFragmentHomeToFragmentRingtone(itemRingtone: RingtoneItem): NavDirections =
            ActionFragmentHomeToFragmentRingtone(itemRingtone)
    }
}
