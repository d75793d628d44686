// Stand-in for the Google Mobile Ads internal request parcel (not served): what a load sends, made
// from a built request.
package com.google.android.gms.ads.internal.client;

import android.content.Context;
import android.os.Bundle;

import java.util.List;

import adrequest.BuiltAdRequest;

public final class AdRequestParcel {
    public final String packageName;
    public final List<String> testDevices;
    public final Bundle networkExtras;

    public AdRequestParcel(String packageName, List<String> testDevices, Bundle networkExtras) {
        this.packageName = packageName;
        this.testDevices = testDevices;
        this.networkExtras = networkExtras;
    }

    public static AdRequestParcel from(Context context, BuiltAdRequest request) {
        return new AdRequestParcel(context.getPackageName(), request.testDevices, request.networkExtras);
    }
}
