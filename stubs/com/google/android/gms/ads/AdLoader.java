// Stand-in for com.google.android.gms.ads.AdLoader (play-services-ads is not served): its context and
// the service doing the loads, built by AdLoader.Builder.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.internal.client.AdLoaderBuilderService;
import com.google.android.gms.ads.internal.client.AdLoaderService;
import com.google.android.gms.ads.internal.client.LocalAdLoader;

/**
 * Unlike the public AdLoader, this stub has no loadAd; AdLoadTask starts loads.
 */
public class AdLoader {
    public final Context context;
    public final AdLoaderService service;

    public AdLoader(Context context, AdLoaderService service) {
        this.context = context;
        this.service = service;
    }

    /** Collects the native ad listeners and options (through its service) and the ad listener. */
    public static final class Builder {
        private final Context context;
        private final LocalAdLoader.Config config;
        public final AdLoaderBuilderService service;

        public Builder(Context context, String adUnitId) {
            this.context = context;
            config = new LocalAdLoader.Config(adUnitId);
            service = config;
        }

        public Builder withAdListener(AdListener listener) {
            config.adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(context, new LocalAdLoader(context, config));
        }
    }
}
