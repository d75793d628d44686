// Stand-in for the measurement runtime (Analytics/measurement, not served here): the shared services an
// event logger uses, here its clock.
package measurement;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

public class MeasurementRuntime {
    public final Clock clock;

    public MeasurementRuntime(Clock clock) {
        this.clock = clock;
    }

    public MeasurementRuntime() {
        this(DefaultClock.getInstance());
    }
}
