package languagelist;

/** Another name of {@link diff.ItemDiffCallback}; variant 0 compares LanguageItem. */
public class ItemDiffCallback extends diff.ItemDiffCallback {
    public ItemDiffCallback(int variant) {
        super(variant);
    }
}
