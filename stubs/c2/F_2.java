// Stand-in for the Google Mobile Ads internal ad loader builder service (play-services-ads is not
// served): the part of AdLoader.Builder (W1.b_2.b) that takes the native ad listener and options.
package c2;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.v8;
import com.google.android.gms.internal.ads.zzbfr;

public interface F_2 {
    /** Adds the listener for native ads. */
    void R2(v8 listener) throws RemoteException;

    /** Sets the native ad options. */
    void n3(zzbfr options) throws RemoteException;
}
