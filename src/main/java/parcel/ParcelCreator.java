/*
 * Rebuilds the app's data items from a parcel and allocates typed arrays of them, with the item
 * type picked by the variant fixed at construction. Reads are positional, so each case must follow
 * the writer's field order exactly, or later fields are misread. newArray must agree with
 * createFromParcel on the variant numbers, which are independent of ItemDiffCallback's. An unknown
 * variant throws IllegalStateException from both methods.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.melrelix.ringtones.presentation.extras.language.datamodel.LanguageItem;
import com.melrelix.ringtones.presentation.features.ism.datamodel.IsmItem;
import com.melrelix.ringtones.presentation.features.seerat.datamodel.SeeratItem;
import com.melrelix.ringtones.presentation.features.stories.datamodel.StoryItem;
import com.melrelix.ringtones.presentation.home.datamodel.FeatureItem;
import com.melrelix.ringtones.presentation.home.datamodel.RingtoneItem;

/**
 * The shared Parcelable.Creator of the app's data items; the variant selects the item type. Each
 * variant reads the fields in the order the item's writeToParcel writes them.
 */
public class ParcelCreator implements Parcelable.Creator {
    public final int variant;

    public ParcelCreator(int variant) {
        this.variant = variant;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        switch (variant) {
            // Story: one int counter, then the title, story, miracle and reference strings.
            case 1: {
                int counter = in.readInt();
                String title = in.readString();
                String story = in.readString();
                String miracle = in.readString();
                String reference = in.readString();
                return new StoryItem(counter, title, story, miracle, reference);
            }
            // Feature: the name is read between the two ints, yet passed last to the constructor,
            // so read order and argument order differ.
            case 11: {
                int featureId = in.readInt();
                String featureName = in.readString();
                int featureImage = in.readInt();
                return new FeatureItem(featureId, featureImage, featureName);
            }
            // Ringtone: the title comes first in the parcel but third in the constructor.
            case 12: {
                String ringtoneTitle = in.readString();
                int ringtoneRes = in.readInt();
                int background = in.readInt();
                // Booleans travel as ints: any nonzero value, e.g. 1, gives true; 0 gives false.
                boolean isPlaying = in.readInt() != 0;
                return new RingtoneItem(ringtoneRes, background, ringtoneTitle, isPlaying);
            }
            // Language: two strings, then the selected flag as an int.
            case 25: {
                String languageCode = in.readString();
                String languageName = in.readString();
                boolean isSelected = in.readInt() != 0;
                return new LanguageItem(languageCode, languageName, isSelected);
            }
            case 26: {
                String arabicName = in.readString();
                String englishName = in.readString();
                String translatedName = in.readString();
                return new IsmItem(arabicName, englishName, translatedName);
            }
            // Seerat: the story layout without the miracle field, four values in all.
            case 27: {
                int counter = in.readInt();
                String title = in.readString();
                String story = in.readString();
                String reference = in.readString();
                return new SeeratItem(counter, title, story, reference);
            }
            default:
                throw new IllegalStateException("Unknown parcel variant " + variant);
        }
    }

    @Override
    public Object[] newArray(int size) {
        // Each array case must match a createFromParcel case so a parcelled array gets elements of
        // the right type.
        switch (variant) {
            case 1:
                return new StoryItem[size];
            case 11:
                return new FeatureItem[size];
            case 12:
                return new RingtoneItem[size];
            case 25:
                return new LanguageItem[size];
            case 26:
                return new IsmItem[size];
            case 27:
                return new SeeratItem[size];
            default:
                throw new IllegalStateException("Unknown parcel variant " + variant);
        }
    }
}
