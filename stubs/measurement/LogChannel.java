// Stand-in for a measurement log channel (Analytics/measurement, not served here): writes formatted
// messages to android.util.Log at its priority and keeps them in its logger's history.
package measurement;

import android.util.Log;

public class LogChannel {
    public final String name;
    public final int priority;
    public final boolean monitored;
    public final boolean reportable;
    private final MeasurementLogger logger;

    public LogChannel(MeasurementLogger logger, String name, int priority, boolean monitored, boolean reportable) {
        this.logger = logger;
        this.name = name;
        this.priority = priority;
        this.monitored = monitored;
        this.reportable = reportable;
    }

    public void log(String message) {
        write(message, new Object[0]);
    }

    public void logWithArg(Object arg, String message) {
        write(message, new Object[] {arg});
    }

    public void logWithArgs(Object arg1, Object arg2, String message) {
        write(message, new Object[] {arg1, arg2});
    }

    public void logWithThreeArgs(String message, Object arg1, Object arg2, Object arg3) {
        write(message, new Object[] {arg1, arg2, arg3});
    }

    /** "message" alone, or "message: a, b, c" with the arguments. */
    static String format(String message, Object[] args) {
        StringBuilder sb = new StringBuilder(message == null ? "" : message);
        for (int i = 0; i < args.length; i++) {
            sb.append(i == 0 ? ": " : ", ").append(args[i]);
        }
        return sb.toString();
    }

    private void write(String message, Object[] args) {
        String text = format(message, args);
        Log.println(priority, logger.tag, text);
        logger.record(this, text);
    }
}
