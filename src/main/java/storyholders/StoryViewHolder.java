package storyholders;

import binding.CounterCardBinding;

import seeratholders.SeeratViewHolder;

/** Another name of {@link SeeratViewHolder}, used by the stories list. */
public final class StoryViewHolder extends SeeratViewHolder {
    public StoryViewHolder(CounterCardBinding binding) {
        super(binding);
    }
}
