// Stand-in for the Google Mobile Ads internal flag table (not served): flags read by the app's code
// (values in adconfig.FlagValues) and the table initialiser a(Context).
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class O6 {
    /** On: an LMD overlay keeps its first token. */
    public static final K6 Pa = new K6("gads:lmd_overlay:keep_first_token", Boolean.FALSE);
    /** On (with m7.a): native loads run on the ads background executor. */
    public static final K6 za = new K6("gads:native_loader:background", Boolean.FALSE);

    static volatile Context appContext;

    public static void a(Context context) {
        if (appContext == null) {
            appContext = context.getApplicationContext();
        }
    }
}
