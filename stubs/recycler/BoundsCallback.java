// Stand-in for recyclerview's ViewBoundsCheck.Callback (package-private in recyclerview).
package recycler;

import android.view.View;

public interface BoundsCallback {
    int getChildCount();

    View getChildAt(int index);

    int getViewOffsetLeft(View view);

    int getViewOffsetTop(View view);

    int getRemainingCount();
}
