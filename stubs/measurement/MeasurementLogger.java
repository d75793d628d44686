// Stand-in for the measurement logger (Analytics/measurement, not served here): one channel per level,
// errors and warnings split by whether they are monitored and reportable; keeps the recent lines.
package measurement;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class MeasurementLogger {
    private static final int HISTORY_SIZE = 100;

    public final String tag;
    public final LogChannel verbose;
    public final LogChannel debug;
    public final LogChannel info;
    public final LogChannel warning;
    public final LogChannel warningMonitored;
    public final LogChannel warningNotMonitored;
    public final LogChannel error;
    public final LogChannel errorMonitored;
    public final LogChannel errorNotMonitored;
    private final List<String> history = new ArrayList<>();

    public MeasurementLogger(String tag) {
        this.tag = tag;
        verbose = new LogChannel(this, "verbose", Log.VERBOSE, false, false);
        debug = new LogChannel(this, "debug", Log.DEBUG, false, false);
        info = new LogChannel(this, "info", Log.INFO, false, false);
        warning = new LogChannel(this, "warning", Log.WARN, false, true);
        warningMonitored = new LogChannel(this, "warning/monitored", Log.WARN, true, true);
        warningNotMonitored = new LogChannel(this, "warning/not-monitored", Log.WARN, false, false);
        error = new LogChannel(this, "error", Log.ERROR, false, true);
        errorMonitored = new LogChannel(this, "error/monitored", Log.ERROR, true, true);
        errorNotMonitored = new LogChannel(this, "error/not-monitored", Log.ERROR, false, false);
    }

    synchronized void record(LogChannel channel, String text) {
        if (history.size() == HISTORY_SIZE) {
            history.remove(0);
        }
        history.add(channel.name + ": " + text);
    }

    /** Recent lines as "channel: text", oldest first. */
    public synchronized List<String> getHistory() {
        return new ArrayList<>(history);
    }
}
