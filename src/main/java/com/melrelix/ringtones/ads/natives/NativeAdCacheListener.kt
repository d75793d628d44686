package com.melrelix.ringtones.ads.natives

import com.google.android.gms.ads.nativead.NativeAd
import nativestate.AdsState

/** Native ad listener of the startup preload: caches the ad for the language screen, ends the load. */
class NativeAdCacheListener : NativeAd.OnNativeAdLoadedListener {
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        // Destroys the previous cached ad unless it is this one, so only one ad is held.
        AdsState.nativeAd?.takeIf { it !== nativeAd }?.destroy()
        AdsState.nativeAd = nativeAd
        AdsState.isLoading = false
    }
}
