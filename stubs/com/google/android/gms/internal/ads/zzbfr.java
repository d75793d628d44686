// Stand-in for the Google Mobile Ads internal native ad options parcel (not served); the placeholder
// ads do not depend on the options, so only the AdChoices placement is kept.
package com.google.android.gms.internal.ads;

public final class zzbfr {
    public final int adChoicesPlacement;

    public zzbfr(int version, boolean a, int b, boolean c, int adChoicesPlacement, Object d, boolean e,
            int f, int g, boolean h, int i) {
        this.adChoicesPlacement = adChoicesPlacement;
    }
}
