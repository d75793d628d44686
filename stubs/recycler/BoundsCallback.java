// Stand-in for the recyclerview ViewBoundsCheck.Callback (package-private in recyclerview): the parent
// and child edges that a bounds check compares.
package recycler;

import android.view.View;

public interface BoundsCallback {
    int getChildCount();

    View getChildAt(int index);

    int getViewOffsetLeft(View view);

    int getViewOffsetTop(View view);

    int getRemainingCount();
}
