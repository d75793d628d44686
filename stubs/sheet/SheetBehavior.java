// Stand-in for BottomSheetBehavior's private inset state (material keeps these fields private): a
// BottomSheetBehavior that holds the insets and the edge-to-edge flags openly.
package sheet;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.lang.ref.WeakReference;

public class SheetBehavior<V extends View> extends BottomSheetBehavior<V> {
    // Insets last applied: top (w), bottom (v) and bottom gesture inset (m).
    public int w;
    public int v;
    public int m;
    // Which system-window insets become padding (o bottom, p left, q right) or margins (s left,
    // t right, u top).
    public boolean o;
    public boolean p;
    public boolean q;
    public boolean s;
    public boolean t;
    public boolean u;
    // How many times the peek height was recomputed.
    public int peekUpdates;

    private WeakReference<V> sheet;

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        sheet = new WeakReference<>(child);
        return super.onLayoutChild(parent, child, layoutDirection);
    }

    /** The peek height depends on the bottom insets: lay the sheet out again so it is recomputed. */
    public void O() {
        peekUpdates++;
        V view = sheet == null ? null : sheet.get();
        if (view != null) {
            view.requestLayout();
        }
    }
}
