// Stand-in for the Google Mobile Ads internal loader service interface (not served).
package com.google.android.gms.ads.internal.client;

import android.os.RemoteException;

public interface AdLoaderService {
    void loadAd(AdRequestParcel request) throws RemoteException;
}
