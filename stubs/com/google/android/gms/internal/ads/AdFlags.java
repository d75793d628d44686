// Stand-in for the Google Mobile Ads internal flag table (not served): flags read by the app's code
// (values in adconfig.FlagValues) and the table initialiser initialize(Context).
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class AdFlags {
    /** On: an LMD overlay keeps its first token. */
    public static final AdFlag LMD_OVERLAY_KEEP_FIRST_TOKEN = new AdFlag("gads:lmd_overlay:keep_first_token", Boolean.FALSE);
    /** On (with NATIVE_LOADER_BACKGROUND): ads load in the background. */
    public static final AdFlag BACKGROUND_LOADING = new AdFlag("gads:background_loading", Boolean.FALSE);
    /** On (with BACKGROUND_LOADING): native loads run on the ads background executor. */
    public static final AdFlag NATIVE_LOADER_BACKGROUND = new AdFlag("gads:native_loader:background", Boolean.FALSE);

    static volatile Context appContext;

    public static void initialize(Context context) {
        if (appContext == null) {
            appContext = context.getApplicationContext();
        }
    }
}
