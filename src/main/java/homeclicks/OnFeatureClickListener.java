package homeclicks;

/**
 * Marks the screen that handles taps on feature tiles; the tile action casts it back to that
 * screen (FragmentHome).
 */
public interface OnFeatureClickListener {
}
