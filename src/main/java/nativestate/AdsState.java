package nativestate;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * The preloaded native ad shared by the startup screens: the cached ad (null until a load
 * succeeds) and whether a load is in flight. Main thread only.
 */
public final class AdsState {
    public static boolean isLoading;
    public static NativeAd nativeAd;

    private AdsState() {
    }
}
