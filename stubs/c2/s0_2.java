// Stand-in for the Google Mobile Ads internal built request (not served): a copy of r0_2 at build time.
package c2;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class s0_2 {
    public final List<String> testDevices;
    public final Bundle networkExtras;

    public s0_2(r0_2 builder) {
        testDevices = new ArrayList<>(builder.testDevices);
        networkExtras = new Bundle(builder.networkExtras);
    }
}
