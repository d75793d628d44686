package storynav;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import com.melrelix.ringtones.presentation.features.stories.datamodel.StoryItem;

/** Arguments of the story details screen: the story, passed under "item". */
public final class StoryDetailsArgs implements NavArgs {
    public final StoryItem item;

    public StoryDetailsArgs(StoryItem item) {
        this.item = item;
    }

    public static StoryDetailsArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(StoryDetailsArgs.class.getClassLoader());
        if (!bundle.containsKey("item")) {
            throw new IllegalArgumentException("Required argument \"item\" is missing and does not have an android:defaultValue");
        }
        StoryItem item = (StoryItem) bundle.getParcelable("item");
        if (item == null) {
            throw new IllegalArgumentException("Argument \"item\" is marked as non-null but was passed a null value.");
        }
        return new StoryDetailsArgs(item);
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("item", item);
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof StoryDetailsArgs && item.equals(((StoryDetailsArgs) obj).item);
    }

    @Override
    public int hashCode() {
        return item.hashCode();
    }

    @Override
    public String toString() {
        return "StoryDetailsArgs(item=" + item + ")";
    }
}
