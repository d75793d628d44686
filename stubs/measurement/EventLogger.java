// Stand-in for the measurement event logger (Analytics/measurement, not served): records logged events.
package measurement;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class EventLogger {
    public final MeasurementRuntime runtime;
    /** Logged events: params copy plus "_origin", "_name", "_time". */
    public final List<Bundle> events = new ArrayList<>();

    public EventLogger(MeasurementRuntime runtime) {
        this.runtime = runtime;
    }

    public synchronized void logEvent(String origin, String name, Bundle params, boolean notifyListeners, boolean checkConsent, long timestampMillis) {
        Bundle event = params == null ? new Bundle() : new Bundle(params);
        event.putString("_origin", origin);
        event.putString("_name", name);
        event.putLong("_time", timestampMillis);
        events.add(event);
    }
}
