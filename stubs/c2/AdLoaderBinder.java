// Stand-in for the Google Mobile Ads internal loader service interface (not served).
package c2;

import android.os.RemoteException;

public interface AdLoaderBinder {
    void Y0(AdRequestParcel request) throws RemoteException;
}
