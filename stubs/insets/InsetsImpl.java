// Stand-in for androidx.core's package-private WindowInsetsCompat.Impl: insets by type mask.
package insets;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

public class InsetsImpl {
    private final WindowInsetsCompat compat;

    public InsetsImpl(WindowInsetsCompat compat) {
        this.compat = compat;
    }

    /** typeMask is a WindowInsetsCompat.Type mask. */
    public Insets getInsets(int typeMask) {
        return compat.getInsets(typeMask);
    }
}
