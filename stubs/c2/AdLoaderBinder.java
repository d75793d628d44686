// Stand-in for the Google Mobile Ads internal ad loader service interface (play-services-ads is not
// served): starts one load for a request parcel.
package c2;

import android.os.RemoteException;

public interface AdLoaderBinder {
    void Y0(AdRequestParcel request) throws RemoteException;
}
