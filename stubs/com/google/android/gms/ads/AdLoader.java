// Stand-in for com.google.android.gms.ads.AdLoader (play-services-ads is not served): its context (a)
// and the service doing the loads (b). Built by W1.b_2 (AdLoader.Builder).
package com.google.android.gms.ads;

import android.content.Context;

import c2.AdLoaderBinder;

public class AdLoader {
    public final Context a;
    public final AdLoaderBinder b;

    public AdLoader(Context context, AdLoaderBinder loader) {
        a = context;
        b = loader;
    }
}
