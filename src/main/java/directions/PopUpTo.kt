package directions

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * Directions that pop the back stack up to and including [popUpToId]. With
 * `navigateTo(targetId, PopUpTo(id))` the target destination is opened and [popUpToId] is popped.
 */
class PopUpTo(val popUpToId: Int) : NavDirections {
    override val actionId: Int
        get() = popUpToId

    /**
     * Carries no arguments; a new empty Bundle is returned on each read.
     */
    override val arguments: Bundle
        get() = Bundle()
}
