// Stand-in for the measurement consent-status decoder (Analytics/measurement, not served here): maps a
// one-character code to its status; unknown characters mean UNINITIALIZED.
package measurement;

import com.google.android.gms.measurement.internal.zzjh;

public final class ConsentCodes {
    private ConsentCodes() {
    }

    public static zzjh fromChar(char code) {
        for (zzjh status : zzjh.values()) {
            if (status.code == code) {
                return status;
            }
        }
        return zzjh.UNINITIALIZED;
    }
}
