package nativestate;

import com.google.android.gms.ads.nativead.NativeAd;

/** The startup screens' preloaded native ad (null until a load succeeds) and whether a load is running. */
public final class AdsState {
    /**
     * Statics, so the preloaded ad outlives the screen that loaded it.
     */
    public static boolean isLoading;
    public static NativeAd nativeAd;
}
