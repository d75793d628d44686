package languagelist;

import binding.ItemLanguageBinding;

import recycler.BaseViewHolder;

/** Holder of one language row. */
public final class LanguageViewHolder extends BaseViewHolder {
    public final ItemLanguageBinding binding;

    public LanguageViewHolder(ItemLanguageBinding binding) {
        super(binding);
        this.binding = binding;
    }
}
