// Stand-in for the Google Mobile Ads internal request parcel factory (play-services-ads is not served).
package c2;

import android.content.Context;

public final class H0_2 {
    private H0_2() {
    }

    /** The parcel for a built request, stamped with the requesting app's package. */
    public static AdRequestParcel a(Context context, s0_2 request) {
        return new AdRequestParcel(context.getPackageName(), request.testDevices, request.networkExtras);
    }
}
