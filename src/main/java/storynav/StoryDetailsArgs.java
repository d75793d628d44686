/*
 * Unpacks the required story from a navigation bundle, failing at once when the destination was
 * opened without it.
 */
package storynav;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import com.melrelix.ringtones.presentation.features.stories.datamodel.StoryItem;

/** Details screen arguments: the item under "item" (navArgs() calls fromBundle). */
public final class StoryDetailsArgs implements NavArgs {
    public final StoryItem item;

    public StoryDetailsArgs(StoryItem item) {
        this.item = item;
    }

    public static StoryDetailsArgs fromBundle(Bundle bundle) {
        // Set before reading so the bundle can find the app's StoryItem class while unparcelling.
        bundle.setClassLoader(StoryDetailsArgs.class.getClassLoader());
        StoryItem item = bundle.getParcelable("item");
        // Null means the key is absent.
        if (item == null) {
            throw new IllegalArgumentException("Required argument \"item\" is missing");
        }
        return new StoryDetailsArgs(item);
    }
}
