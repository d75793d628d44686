// Stand-in for the androidx.core ViewCompat internal per-view registry (weak keys).
package viewcompat;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewHelper {
    public static final WeakHashMap<View, Object> registry = new WeakHashMap<>();
}
