package E4

import com.google.android.gms.ads.nativead.NativeAd
import nativestate.AdsState

/**
 * The native ad listener of the startup preload (LoadNativeAdsTask builds it as k_2(12)): keeps the
 * loaded ad for the language screen and ends the load.
 */
class k_2(val kind: Int) : NativeAd.OnNativeAdLoadedListener {
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        // A newer ad replaces the cached one, which is released.
        AdsState.nativeAd?.takeIf { it !== nativeAd }?.destroy()
        AdsState.nativeAd = nativeAd
        AdsState.isLoading = false
    }
}
