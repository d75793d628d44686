// Stand-in for androidx.core's WindowInsetsCompat with its (private) implementation exposed: the
// insets a window-insets listener receives.
package insets;

import androidx.core.view.WindowInsetsCompat;

public class InsetsSnapshot {
    public final WindowInsetsCompat compat;
    public final InsetsImpl impl;

    public InsetsSnapshot(WindowInsetsCompat compat) {
        this.compat = compat;
        this.impl = new InsetsImpl(compat);
    }

    public int getBottomInset() {
        return compat.getSystemWindowInsetBottom();
    }
}
