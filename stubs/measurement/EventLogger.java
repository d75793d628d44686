// Stand-in for the measurement event logger (Analytics/measurement, not served here): records logged
// events (origin, name, parameters, time) and tells the registered listeners when asked to.
package measurement;

import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import listeners.MeasurementEventListener;

public class EventLogger {
    /** One logged event. */
    public static final class Event {
        public final String origin;
        public final String name;
        public final Bundle params;
        public final long timestampMillis;

        Event(String origin, String name, Bundle params, long timestampMillis) {
            this.origin = origin;
            this.name = name;
            this.params = params;
            this.timestampMillis = timestampMillis;
        }
    }

    public final MeasurementRuntime runtime;
    private final List<Event> events = new ArrayList<>();
    private final List<MeasurementEventListener> listeners = new ArrayList<>();

    public EventLogger(MeasurementRuntime runtime) {
        this.runtime = runtime;
    }

    public synchronized void addListener(MeasurementEventListener listener) {
        listeners.add(listener);
    }

    /**
     * Records the event with a copy of its parameters. With notifyListeners the registered listeners are
     * told; with logToConsole the event is also written to the log.
     */
    public void logEvent(String origin, String name, Bundle params, boolean notifyListeners, boolean logToConsole, long timestampMillis) {
        Bundle copy = params == null ? new Bundle() : new Bundle(params);
        List<MeasurementEventListener> targets;
        synchronized (this) {
            events.add(new Event(origin, name, copy, timestampMillis));
            targets = notifyListeners ? new ArrayList<>(listeners) : new ArrayList<>();
        }
        if (logToConsole) {
            Log.v("FA", "Logging event: origin=" + origin + ", name=" + name + ", params=" + copy);
        }
        for (MeasurementEventListener listener : targets) {
            listener.onEvent(origin, name, copy, timestampMillis);
        }
    }

    public synchronized List<Event> getEvents() {
        return new ArrayList<>(events);
    }
}
