// Stand-in for the Google Mobile Ads internal request parcel factory (not served).
package c2;

import android.content.Context;

public final class H0_2 {
    public static AdRequestParcel a(Context context, s0_2 request) {
        return new AdRequestParcel(context.getPackageName(), request.testDevices, request.networkExtras);
    }
}
