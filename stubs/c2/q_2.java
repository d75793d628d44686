// Stand-in for the Google Mobile Ads internal client singleton (play-services-ads is not served):
// q_2.d.c is the ads flag store (the same store as adconfig.AdConfig.instance.flags).
package c2;

import adconfig.FlagValues;

public final class q_2 {
    public static final q_2 d = new q_2();

    public final FlagValues c = FlagValues.INSTANCE;

    private q_2() {
    }
}
