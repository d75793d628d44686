// Stand-in for the Google Mobile Ads internal request parcel (not served), made by H0_2.a.
package c2;

import android.os.Bundle;

import java.util.List;

public final class AdRequestParcel {
    public final String packageName;
    public final List<String> testDevices;
    public final Bundle networkExtras;

    public AdRequestParcel(String packageName, List<String> testDevices, Bundle networkExtras) {
        this.packageName = packageName;
        this.testDevices = testDevices;
        this.networkExtras = networkExtras;
    }
}
