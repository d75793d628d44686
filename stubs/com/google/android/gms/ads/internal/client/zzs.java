// Stand-in for the Google Mobile Ads internal request/size parcel (play-services-ads is not served).
// Only the fields that app.module.ModuleInfo.fromAdsRequest reads, under the names it reads.
package com.google.android.gms.ads.internal.client;

public class zzs {

    /** Highest-priority flag: fromAdsRequest maps it to type 3. */
    public boolean w;

    /** Second flag: type 2 when w is not set. */
    public boolean B;

    /** Third flag: type 0 when neither w nor B is set. */
    public boolean A;

    /** Carried as the local version of a type 1 result. */
    public int y;

    /** Carried as the remote version of a type 1 result. */
    public int v;

    public zzs() {
    }

    public zzs(boolean w, boolean B, boolean A, int y, int v) {
        this.w = w;
        this.B = B;
        this.A = A;
        this.y = y;
        this.v = v;
    }
}
