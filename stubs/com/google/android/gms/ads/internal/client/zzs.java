// Stand-in for a Google Mobile Ads internal parcel (play-services-ads is not served): the fields
// app.module.ModuleInfo.fromAdsRequest reads.
package com.google.android.gms.ads.internal.client;

public class zzs {
    public boolean w;
    public boolean B;
    public boolean A;
    public int y;
    public int v;
}
