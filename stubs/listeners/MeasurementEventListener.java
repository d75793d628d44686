// Stand-in for the measurement event listener (Analytics/measurement, not served).
package listeners;

import android.os.Bundle;

public interface MeasurementEventListener {
    void onEvent(String origin, String name, Bundle params, long timestampMillis);
}
