// Stand-in for the Google Mobile Ads internal logger (not served).
package com.google.android.gms.ads.internal.util;

import android.util.Log;

public final class AdsLog {
    public static void warn(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
