package homeholders;

import binding.FeatureCardBinding;

import recycler.ListViewHolder;

/** Holder of one feature tile on the home screen. */
public final class FeatureViewHolder extends ListViewHolder {
    public final FeatureCardBinding binding;

    public FeatureViewHolder(FeatureCardBinding binding) {
        // The binding's root becomes the item view that the RecyclerView recycles.
        super(binding.getRoot());
        this.binding = binding;
    }
}
