// Stand-in for the Google Mobile Ads internal ad request builder state (not served): test devices and
// network extras (bundles keyed by adapter class name).
package adrequest;

import android.os.Bundle;

import java.util.LinkedHashSet;
import java.util.Set;

public class AdRequestParams {
    public final Set<String> testDevices = new LinkedHashSet<>();
    public final Bundle networkExtras = new Bundle();
}
