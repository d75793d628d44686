// Project helper for RecyclerView's package-private child-detached dispatch (adapter and listeners told).
package androidx.recyclerview.widget;

import android.view.View;

public final class RecyclerViewAccess {
    public static void dispatchChildDetached(RecyclerView recyclerView, View child) {
        recyclerView.dispatchChildDetached(child);
    }
}
