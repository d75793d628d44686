// Stand-in for a Google Mobile Ads internal task (not served): starts an AdLoader's load.
package com.google.android.gms.ads.internal.client;

import android.os.RemoteException;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.internal.util.AdsLog;

import adrequest.BuiltAdRequest;

public final class AdLoadTask implements Runnable {
    private final AdLoader loader;
    private final BuiltAdRequest request;

    public AdLoadTask(AdLoader loader, BuiltAdRequest request) {
        this.loader = loader;
        this.request = request;
    }

    @Override
    public void run() {
        try {
            loader.service.loadAd(AdRequestParcel.from(loader.context, request));
        } catch (RemoteException e) {
            AdsLog.error("Failed to load ad.", e);
        }
    }
}
