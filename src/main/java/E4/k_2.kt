package E4

import com.google.android.gms.ads.nativead.NativeAd
import nativestate.AdsState

/** Native ad listener of the startup preload (k_2(12)): caches the ad for the language screen, ends the load. */
class k_2(val kind: Int) : NativeAd.OnNativeAdLoadedListener {
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        AdsState.nativeAd?.takeIf { it !== nativeAd }?.destroy()
        AdsState.nativeAd = nativeAd
        AdsState.isLoading = false
    }
}
