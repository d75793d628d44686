// Stand-in for the measurement internal event logging interface (Analytics/measurement, not served).
package measurement;

import android.os.Bundle;

public interface InternalEventLogger {
    void logInternalEvent(String origin, String eventName, Bundle bundle);
}
