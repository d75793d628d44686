// Stand-in for javac's switch map over the measurement level enum zzs: 1 debug, 2 error, 3 warn, 4 verbose, 0 (INFO) default.
package measurement;

import com.google.android.gms.internal.measurement.zzs;

public final class c0_2 {
    public static final int[] $SwitchMap$com$google$android$gms$internal$measurement$zzs = new int[zzs.values().length];

    static {
        int[] map = $SwitchMap$com$google$android$gms$internal$measurement$zzs;
        map[zzs.DEBUG.ordinal()] = 1;
        map[zzs.ERROR.ordinal()] = 2;
        map[zzs.WARN.ordinal()] = 3;
        map[zzs.VERBOSE.ordinal()] = 4;
    }
}
