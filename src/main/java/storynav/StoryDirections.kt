package storynav

import android.os.Bundle
import androidx.navigation.NavDirections
import com.melrelix.ringtones.R
import com.melrelix.ringtones.presentation.features.stories.datamodel.StoryItem

/**
 * Opens the details of one story: action `action_open_story_details` with the story under the
 * argument `item`.
 */
class StoryDirections(val item: StoryItem) : NavDirections {
    override val actionId: Int
        get() = R.id.action_open_story_details

    /**
     * A new Bundle on every read; the key "item" must match the one StoryDetailsArgs.fromBundle
     * reads.
     */
    override val arguments: Bundle
        get() = Bundle().apply { putParcelable("item", item) }
}
