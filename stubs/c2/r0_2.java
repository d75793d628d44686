// Stand-in for the Google Mobile Ads internal request builder state (not served): another name of
// adrequest.AdRequestParams; d is its test device set.
package c2;

import java.util.Set;

import adrequest.AdRequestParams;

public class r0_2 extends AdRequestParams {
    public final Set<String> d = testDevices;
}
