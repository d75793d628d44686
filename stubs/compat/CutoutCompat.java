// Stand-in for a compiler-made API-level outline of the UMP consent SDK: checks a display cutout
// before its bounding rectangles are read (API 28+).
package compat;

import android.view.DisplayCutout;

public final class CutoutCompat {
    private CutoutCompat() {
    }

    public static void verify(DisplayCutout cutout) {
        if (cutout == null) {
            throw new NullPointerException("cutout");
        }
    }
}
