// Stand-in for the measurement consent status (Analytics/measurement, not served), each with its one-char code.
package com.google.android.gms.measurement.internal;

public enum zzjh {
    UNINITIALIZED('-'), POLICY('P'), DENIED('D'), GRANTED('G');

    public final char code;

    zzjh(char code) {
        this.code = code;
    }
}
