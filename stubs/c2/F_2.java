// Stand-in for the Google Mobile Ads internal loader builder service (not served): takes the native ad
// listener and options for AdLoader.Builder (W1.b_2.b).
package c2;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.v8;
import com.google.android.gms.internal.ads.zzbfr;

public interface F_2 {
    void R2(v8 listener) throws RemoteException;

    void n3(zzbfr options) throws RemoteException;
}
