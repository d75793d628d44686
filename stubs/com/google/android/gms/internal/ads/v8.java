// Stand-in for the Google Mobile Ads internal native ad listener wrapper (play-services-ads is not
// served): hands loaded native ads to the app's OnNativeAdLoadedListener.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.nativead.NativeAd;

public final class v8 {
    private final NativeAd.OnNativeAdLoadedListener listener;
    public final int kind;

    public v8(NativeAd.OnNativeAdLoadedListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    public void deliver(NativeAd ad) {
        listener.onNativeAdLoaded(ad);
    }
}
