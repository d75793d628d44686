// Stand-in for com.google.android.gms.ads.nativead.NativeAd (play-services-ads is not served): a
// loaded native ad's assets. The stand-in ad loader (c2.LocalAdLoader) builds plain placeholder ads.
package com.google.android.gms.ads.nativead;

public class NativeAd {
    private final String adUnitId;
    private final String headline;
    private final String body;
    private final String callToAction;
    private boolean destroyed;

    public NativeAd(String adUnitId, String headline, String body, String callToAction) {
        this.adUnitId = adUnitId;
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
    }

    /** The ad unit the ad was loaded for. */
    public String getAdUnitId() {
        return adUnitId;
    }

    public String getHeadline() {
        return headline;
    }

    public String getBody() {
        return body;
    }

    public String getCallToAction() {
        return callToAction;
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    /** Releases the ad; a destroyed ad is not shown again. */
    public void destroy() {
        destroyed = true;
    }

    /** Told when a native ad of a load is ready. */
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
