// Stand-in for the androidx.core ViewCompat internal view registry (private in androidx.core): per-view
// state keyed weakly by the view, so entries go away with their views.
package viewcompat;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewHelper {
    public static final WeakHashMap<View, Object> registry = new WeakHashMap<>();

    private ViewHelper() {
    }
}
