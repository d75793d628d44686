// Stand-in for the switch map that javac generates for a switch over the measurement log level enum zzs
// (Analytics/measurement, not served here): ordinal -> case label (1 debug, 2 error, 3 warn, 4 verbose,
// 0 = no case, i.e. the default branch, for INFO).
package measurement;

import com.google.android.gms.internal.measurement.zzs;

public final class c0_2 {
    public static final int[] $SwitchMap$com$google$android$gms$internal$measurement$zzs = new int[zzs.values().length];

    static {
        $SwitchMap$com$google$android$gms$internal$measurement$zzs[zzs.DEBUG.ordinal()] = 1;
        $SwitchMap$com$google$android$gms$internal$measurement$zzs[zzs.ERROR.ordinal()] = 2;
        $SwitchMap$com$google$android$gms$internal$measurement$zzs[zzs.WARN.ordinal()] = 3;
        $SwitchMap$com$google$android$gms$internal$measurement$zzs[zzs.VERBOSE.ordinal()] = 4;
    }

    private c0_2() {
    }
}
