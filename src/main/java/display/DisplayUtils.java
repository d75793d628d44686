package display;

import android.content.Context;

/** Display measurements. */
public final class DisplayUtils {
    private DisplayUtils() {
    }

    /** The width of the display in pixels; 0 without a context. */
    public static int getScreenWidth(Context context) {
        if (context == null) {
            return 0;
        }
        // Width in the current orientation, so it changes on rotation.
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
