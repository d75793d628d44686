// Stand-in for a Google Mobile Ads internal switch (not served): a is the background-loading switch.
package com.google.android.gms.internal.ads;

import adconfig.FlagValues;

public final class m7 {
    public static final m7 a = new m7(new K6("gads:background_loading", Boolean.FALSE));

    public final K6 flag;

    public m7(K6 flag) {
        this.flag = flag;
    }

    public Object s() {
        return FlagValues.INSTANCE.get(flag);
    }
}
