// Stand-in for a Google Mobile Ads internal switch (play-services-ads is not served): m7.a is the
// master switch for background ad loading; s() reads its current value from the flag store.
package com.google.android.gms.internal.ads;

import adconfig.FlagValues;

public final class m7 {
    public static final m7 a = new m7(new K6("gads:background_loading:enabled", Boolean.FALSE));

    public final K6 flag;

    public m7(K6 flag) {
        this.flag = flag;
    }

    public Object s() {
        return FlagValues.INSTANCE.get(flag);
    }
}
