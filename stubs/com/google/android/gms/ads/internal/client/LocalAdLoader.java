// Stand-in for the Google Mobile Ads ad loader service (not served): serves a plain placeholder native
// ad per load, without network; the ad or the error reaches the listeners on the main thread.
package com.google.android.gms.ads.internal.client;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.NativeAdListenerWrapper;
import com.google.android.gms.internal.ads.zzbfr;

import java.util.ArrayList;
import java.util.List;

public final class LocalAdLoader implements AdLoaderService {
    private final Context context;
    private final Config config;

    public LocalAdLoader(Context context, Config config) {
        this.context = context;
        this.config = config;
    }

    @Override
    public void loadAd(AdRequestParcel request) {
        AdListener adListener = config.adListener;
        List<NativeAdListenerWrapper> listeners = new ArrayList<>(config.nativeListeners);
        String unit = config.adUnitId == null ? "" : config.adUnitId.trim();
        Handler main = new Handler(Looper.getMainLooper());
        if (unit.isEmpty() || listeners.isEmpty()) {
            LoadAdError error = new LoadAdError(LoadAdError.ERROR_CODE_INVALID_REQUEST,
                    unit.isEmpty() ? "Invalid request: empty ad unit." : "Invalid request: no ad format.");
            main.post(() -> {
                if (adListener != null) {
                    adListener.onAdFailedToLoad(error);
                }
            });
            return;
        }
        // Only request.packageName is read here, and only when the app label is null; the
        // request's test devices and network extras have no effect, unlike the real service, which
        // sends them with the request.
        CharSequence app = context.getPackageManager().getApplicationLabel(context.getApplicationInfo());
        NativeAd ad = new NativeAd("Placeholder ad · " + (app != null ? app : request.packageName),
                "Local placeholder (" + unit + "), no network.", "Open");
        main.post(() -> {
            for (NativeAdListenerWrapper listener : listeners) {
                listener.deliver(ad);
            }
            if (adListener != null) {
                adListener.onAdLoaded();
            }
        });
    }

    /** What AdLoader.Builder collected (its builder service). */
    public static final class Config implements AdLoaderBuilderService {
        final String adUnitId;
        final List<NativeAdListenerWrapper> nativeListeners = new ArrayList<>();
        zzbfr nativeAdOptions;
        public AdListener adListener;

        public Config(String adUnitId) {
            this.adUnitId = adUnitId;
        }

        @Override
        public void addNativeAdListener(NativeAdListenerWrapper listener) {
            nativeListeners.add(listener);
        }

        @Override
        public void setNativeAdOptions(zzbfr options) {
            // The options are only stored: loadAd never reads them, so the placeholder ad is the
            // same whatever options are set.
            nativeAdOptions = options;
        }
    }
}
