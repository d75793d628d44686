// Stand-in for the Google Mobile Ads internal loader builder service (not served): takes the native ad
// listener and options for AdLoader.Builder.
package com.google.android.gms.ads.internal.client;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.NativeAdListenerWrapper;
import com.google.android.gms.internal.ads.zzbfr;

public interface AdLoaderBuilderService {
    void addNativeAdListener(NativeAdListenerWrapper listener) throws RemoteException;

    void setNativeAdOptions(zzbfr options) throws RemoteException;
}
