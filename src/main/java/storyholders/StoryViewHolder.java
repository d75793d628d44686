package storyholders;

import binding.CounterCardBinding;

import seeratholders.SeeratViewHolder;

/** Holder of one story row: the same numbered card as a Seerat row. */
public final class StoryViewHolder extends SeeratViewHolder {
    /**
     * Adds nothing, so a story row binds exactly like a Seerat row.
     */
    public StoryViewHolder(CounterCardBinding binding) {
        super(binding);
    }
}
