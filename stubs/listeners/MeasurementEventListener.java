// Stand-in for the Analytics/measurement event listener (not served here): told about every logged
// event it was registered for.
package listeners;

import android.os.Bundle;

public interface MeasurementEventListener {
    void onEvent(String origin, String name, Bundle params, long timestampMillis);
}
