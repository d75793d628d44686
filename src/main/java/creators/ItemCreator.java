package creators;

import parcel.ParcelCreator;

/** Another name of {@link ParcelCreator}; variant 1 restores StoryItem. */
public class ItemCreator extends ParcelCreator {
    public ItemCreator(int variant) {
        super(variant);
    }
}
