// Stand-in for recyclerview's ViewBoundsCheck.Callback (package-private in recyclerview).
package recycler;

import android.view.View;

public interface BoundsCallback {
    int getParentStart();

    View getChildAt(int index);

    int getChildStart(View view);

    int getChildEnd(View view);

    int getParentEnd();
}
