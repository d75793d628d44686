package homeholders;

import binding.RingtoneRowBinding;

import recycler.ListViewHolder;

/** Holder of one ringtone row on the home screen. */
public final class RingtoneViewHolder extends ListViewHolder {
    public final RingtoneRowBinding binding;

    public RingtoneViewHolder(RingtoneRowBinding binding) {
        super(binding.getRoot());
        // Kept so binds reach the row's views without findViewById.
        this.binding = binding;
    }
}
