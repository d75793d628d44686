// Stand-in for the Google Mobile Ads internal logger (play-services-ads is not served).
package g2;

import android.util.Log;

public final class g_2 {
    public static final String TAG = "Ads";

    private g_2() {
    }

    /** Logs a warning. */
    public static void j(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    /** Logs an error. */
    public static void g(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
