package storyclicks;

/**
 * Marks the host of a stories list (FragmentStories); a row click casts it back to navigate to the
 * story details.
 */
public interface OnStoryClickListener {
}
