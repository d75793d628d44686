// Stand-in for the Google Mobile Ads internal ad request builder state (play-services-ads is not
// served): the test devices and the network extras (bundles keyed by adapter class name) of a request.
// c2.r0_2 is another name of it.
package adrequest;

import android.os.Bundle;

import java.util.LinkedHashSet;
import java.util.Set;

public class AdRequestParams {
    public final Set<String> testDevices = new LinkedHashSet<>();
    public final Bundle networkExtras = new Bundle();

    public AdRequestParams() {
    }
}
