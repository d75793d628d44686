package languagelist;

import binding.ItemLanguageBinding;

import recycler.BaseViewHolder;

/**
 * Holder of one language row; AdapterLanguage binds the row through {@link #binding}.
 */
public final class LanguageViewHolder extends BaseViewHolder {
    public final ItemLanguageBinding binding;

    public LanguageViewHolder(ItemLanguageBinding binding) {
        super(binding);
        this.binding = binding;
    }
}
