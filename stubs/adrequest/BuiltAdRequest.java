// Stand-in for the Google Mobile Ads internal built request (not served): a copy of the request
// builder's state at build time.
package adrequest;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class BuiltAdRequest {
    public final List<String> testDevices;
    public final Bundle networkExtras;

    public BuiltAdRequest(AdRequestParams builder) {
        testDevices = new ArrayList<>(builder.testDevices);
        networkExtras = new Bundle(builder.networkExtras);
    }
}
