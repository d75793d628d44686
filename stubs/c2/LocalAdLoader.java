// Stand-in for the Google Mobile Ads ad loader service (play-services-ads is not served): serves a
// plain placeholder native ad for each load, without any network. The ad (or the error) reaches the
// listeners on the main thread, as a real load would.
package c2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.v8;
import com.google.android.gms.internal.ads.zzbfr;

import java.util.ArrayList;
import java.util.List;

public final class LocalAdLoader implements AdLoaderBinder {
    public static final String ERROR_DOMAIN = "com.google.android.gms.ads";

    private final Context context;
    private final Config config;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public LocalAdLoader(Context context, Config config) {
        this.context = context;
        this.config = config;
    }

    @Override
    public void Y0(AdRequestParcel request) throws RemoteException {
        final AdListener adListener = config.adListener;
        final List<v8> nativeListeners = new ArrayList<>(config.nativeListeners);
        final LoadAdError error;
        if (config.adUnitId == null || config.adUnitId.trim().isEmpty()) {
            error = new LoadAdError(LoadAdError.ERROR_CODE_INVALID_REQUEST, "Invalid request: the ad unit is empty.", ERROR_DOMAIN);
        } else if (nativeListeners.isEmpty()) {
            error = new LoadAdError(LoadAdError.ERROR_CODE_INVALID_REQUEST, "Invalid request: no ad format to load.", ERROR_DOMAIN);
        } else {
            error = null;
        }
        if (error != null) {
            mainHandler.post(() -> {
                if (adListener != null) {
                    adListener.onAdFailedToLoad(error);
                }
            });
            return;
        }
        final NativeAd ad = new NativeAd(config.adUnitId,
                "Placeholder ad · " + appLabel(request),
                "A local placeholder for ad unit \"" + config.adUnitId + "\"; no network is used.",
                "Open");
        mainHandler.post(() -> {
            for (v8 listener : nativeListeners) {
                listener.deliver(ad);
            }
            if (adListener != null) {
                adListener.onAdLoaded();
            }
        });
    }

    private String appLabel(AdRequestParcel request) {
        ApplicationInfo info = context.getApplicationInfo();
        CharSequence label = info != null ? context.getPackageManager().getApplicationLabel(info) : null;
        return label != null ? label.toString() : request.packageName;
    }

    /** What AdLoader.Builder collected for its loads (the builder service, W1.b_2.b). */
    public static final class Config implements F_2 {
        final String adUnitId;
        final List<v8> nativeListeners = new ArrayList<>();
        zzbfr nativeAdOptions;
        AdListener adListener;

        public Config(String adUnitId) {
            this.adUnitId = adUnitId;
        }

        @Override
        public void R2(v8 listener) {
            nativeListeners.add(listener);
        }

        @Override
        public void n3(zzbfr options) {
            nativeAdOptions = options;
        }

        public void setAdListener(AdListener listener) {
            adListener = listener;
        }
    }
}
