// Stand-in for com.google.android.gms.ads.AdListener (play-services-ads is not served): ad lifecycle
// callbacks, all no-ops unless overridden.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
