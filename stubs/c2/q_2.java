// Stand-in for the Google Mobile Ads internal client singleton (not served): d.c is the ads flag store.
package c2;

import adconfig.FlagValues;

public final class q_2 {
    public static final q_2 d = new q_2();

    public final FlagValues c = FlagValues.INSTANCE;
}
