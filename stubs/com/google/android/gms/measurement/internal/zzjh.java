// Stand-in for the measurement consent status enum (Analytics/measurement, not served here). Each status
// has a one-character code (see measurement.ConsentCodes).
package com.google.android.gms.measurement.internal;

public enum zzjh {
    UNINITIALIZED('-'),
    POLICY('P'),
    DENIED('D'),
    GRANTED('G');

    public final char code;

    zzjh(char code) {
        this.code = code;
    }
}
