// Stand-in for the Google Mobile Ads internal flag table (play-services-ads is not served): the ads
// flags the app's code reads (values live in the flag store adconfig.FlagValues) and its initialiser.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class O6 {
    /** On: an LMD overlay keeps its first token (a new non-empty token is ignored). */
    public static final K6 Pa = new K6("gads:lmd_overlay:keep_first_token", Boolean.FALSE);
    /** On (together with m7.a): native ad loads are started on the ads background executor. */
    public static final K6 za = new K6("gads:native_loader:load_in_background", Boolean.FALSE);

    private static volatile Context appContext;

    private O6() {
    }

    /** Readies the flags for this app (idempotent); loads call it before reading flags. */
    public static void a(Context context) {
        if (appContext == null && context != null) {
            appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }

    /** The application context given to {@link #a}, or null before the first load. */
    public static Context context() {
        return appContext;
    }
}
