// Stand-in for the platform async-Handler helper that R8 merged into the app; delegates to the
// served androidx.core HandlerCompat.createAsync (a Handler whose messages are not vsync-aligned).
package platform;

import android.os.Handler;
import android.os.Looper;

import androidx.core.os.HandlerCompat;

public final class HandlerHelper {
    private HandlerHelper() {
    }

    public static Handler createAsync(Looper looper) {
        return HandlerCompat.createAsync(looper);
    }
}
