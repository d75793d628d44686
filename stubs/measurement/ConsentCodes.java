// Stand-in for the measurement consent-code decoder (Analytics/measurement, not served); unknown codes: UNINITIALIZED.
package measurement;

import com.google.android.gms.measurement.internal.zzjh;

public final class ConsentCodes {
    public static zzjh fromChar(char code) {
        for (zzjh status : zzjh.values()) {
            if (status.code == code) {
                return status;
            }
        }
        return zzjh.UNINITIALIZED;
    }
}
