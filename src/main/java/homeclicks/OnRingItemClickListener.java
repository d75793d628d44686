package homeclicks;

/**
 * Marks the screen that handles taps on ringtone rows; the row actions cast it back to that
 * screen (FragmentHome).
 */
public interface OnRingItemClickListener {
}
