package diff;

import androidx.recyclerview.widget.DiffUtil;

import com.melrelix.ringtones.presentation.extras.language.datamodel.LanguageItem;
import com.melrelix.ringtones.presentation.features.seerat.datamodel.SeeratItem;
import com.melrelix.ringtones.presentation.features.stories.datamodel.StoryItem;
import com.melrelix.ringtones.presentation.home.datamodel.FeatureItem;
import com.melrelix.ringtones.presentation.home.datamodel.RingtoneItem;

/**
 * The shared diff callback of the app's list adapters; the variant names the item type:
 * 0 language, 2 Seerat, 3 story, 4 feature, 5 ringtone. Items are the same when their key matches;
 * contents are the same when the items are equal.
 */
public class ItemDiffCallback extends DiffUtil.ItemCallback<Object> {
    /**
     * Fixed per adapter; each case casts, so every item in that list must be of its type.
     */
    public final int variant;

    public ItemDiffCallback(int variant) {
        this.variant = variant;
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        switch (variant) {
            case 0:
                return ((LanguageItem) oldItem).languageCode.equals(((LanguageItem) newItem).languageCode);
            case 2:
                // Seerat and story rows are keyed by counter; two rows with the same counter count
                // as one item.
                return ((SeeratItem) oldItem).counter == ((SeeratItem) newItem).counter;
            case 3:
                return ((StoryItem) oldItem).counter == ((StoryItem) newItem).counter;
            case 4:
                return ((FeatureItem) oldItem).featureId == ((FeatureItem) newItem).featureId;
            case 5:
                // Ringtones are keyed by their raw resource id.
                return ((RingtoneItem) oldItem).ringtoneRes == ((RingtoneItem) newItem).ringtoneRes;
            default:
                // Unlisted variants compare by equals, so the key and content checks agree.
                return oldItem.equals(newItem);
        }
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        // Relies on each item type's equals; any difference it sees rebinds the row.
        return oldItem.equals(newItem);
    }
}
