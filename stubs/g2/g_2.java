// Stand-in for the Google Mobile Ads internal logger (not served).
package g2;

import android.util.Log;

public final class g_2 {
    public static void j(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void g(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
