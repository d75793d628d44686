// Stand-in for the measurement runtime (Analytics/measurement, not served): its clock.
package measurement;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

public class MeasurementRuntime {
    public final Clock clock = DefaultClock.getInstance();
}
