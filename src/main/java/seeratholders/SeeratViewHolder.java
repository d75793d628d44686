package seeratholders;

import binding.CounterCardBinding;

import recycler.ListViewHolder;

/**
 * Holder of one numbered card row; serves the Seerat list and, as {@code storyholders.StoryViewHolder},
 * the stories list.
 */
public class SeeratViewHolder extends ListViewHolder {
    public final CounterCardBinding binding;

    public SeeratViewHolder(CounterCardBinding binding) {
        // The counter card's root becomes the item view for both lists.
        super(binding);
        this.binding = binding;
    }
}
