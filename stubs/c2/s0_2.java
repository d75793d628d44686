// Stand-in for the Google Mobile Ads internal built ad request (play-services-ads is not served): a
// fixed copy of the builder state (r0_2) at build time.
package c2;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class s0_2 {
    public final List<String> testDevices;
    public final Bundle networkExtras;

    public s0_2(r0_2 builder) {
        this.testDevices = Collections.unmodifiableList(new ArrayList<>(builder.testDevices));
        this.networkExtras = new Bundle(builder.networkExtras);
    }
}
