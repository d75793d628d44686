package seeratclicks;

/**
 * Marks the host of a Seerat list (FragmentSeerat); a row click casts it back to navigate to the
 * chapter details.
 */
public interface OnSeeratClickListener {
}
