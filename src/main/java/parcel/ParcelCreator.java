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
    public static final int STORY = 1;
    public static final int FEATURE = 11;
    public static final int RINGTONE = 12;
    public static final int LANGUAGE = 25;
    public static final int ISM = 26;
    public static final int SEERAT = 27;

    public final int variant;

    public ParcelCreator(int variant) {
        this.variant = variant;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        switch (variant) {
            case STORY: {
                int counter = in.readInt();
                String title = in.readString();
                String story = in.readString();
                String miracle = in.readString();
                String reference = in.readString();
                return new StoryItem(counter, title, story, miracle, reference);
            }
            case FEATURE: {
                int featureId = in.readInt();
                String featureName = in.readString();
                int featureImage = in.readInt();
                return new FeatureItem(featureId, featureImage, featureName);
            }
            case RINGTONE: {
                String ringtoneTitle = in.readString();
                int ringtoneRes = in.readInt();
                int background = in.readInt();
                boolean isPlaying = in.readInt() != 0;
                return new RingtoneItem(ringtoneRes, background, ringtoneTitle, isPlaying);
            }
            case LANGUAGE: {
                String languageCode = in.readString();
                String languageName = in.readString();
                boolean isSelected = in.readInt() != 0;
                return new LanguageItem(languageCode, languageName, isSelected);
            }
            case ISM: {
                String arabicName = in.readString();
                String englishName = in.readString();
                String translatedName = in.readString();
                return new IsmItem(arabicName, englishName, translatedName);
            }
            case SEERAT: {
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
        switch (variant) {
            case STORY:
                return new StoryItem[size];
            case FEATURE:
                return new FeatureItem[size];
            case RINGTONE:
                return new RingtoneItem[size];
            case LANGUAGE:
                return new LanguageItem[size];
            case ISM:
                return new IsmItem[size];
            case SEERAT:
                return new SeeratItem[size];
            default:
                throw new IllegalStateException("Unknown parcel variant " + variant);
        }
    }
}
