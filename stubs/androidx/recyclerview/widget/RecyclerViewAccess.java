// Holder of the project (not a recyclerview class): RecyclerView's child-detached dispatch (adapter and
// listeners are told the child left the window), which recyclerview keeps package-private.
package androidx.recyclerview.widget;

import android.view.View;

public final class RecyclerViewAccess {
    private RecyclerViewAccess() {
    }

    public static void dispatchChildDetached(RecyclerView recyclerView, View child) {
        recyclerView.dispatchChildDetached(child);
    }
}
