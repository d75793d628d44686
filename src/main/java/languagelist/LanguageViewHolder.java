/*
 * Wraps one language row's binding as a list holder and keeps it so the adapter can fill the row.
 */
package languagelist;

import binding.ItemLanguageBinding;

import recycler.ListViewHolder;

/** Holder of one language row. */
public final class LanguageViewHolder extends ListViewHolder {
    public final ItemLanguageBinding binding;

    public LanguageViewHolder(ItemLanguageBinding binding) {
        super(binding);
        this.binding = binding;
    }
}
