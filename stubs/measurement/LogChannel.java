// Stand-in for a measurement log channel (Analytics/measurement, not served): logs at its priority, keeps the last line.
package measurement;

import android.util.Log;

public class LogChannel {
    public final int priority;
    public volatile String lastMessage;

    public LogChannel(int priority) {
        this.priority = priority;
    }

    public void log(String message) {
        write(message);
    }

    public void logWithArg(Object arg, String message) {
        write(message, arg);
    }

    public void logWithArgs(Object arg1, Object arg2, String message) {
        write(message, arg1, arg2);
    }

    public void logWithThreeArgs(String message, Object arg1, Object arg2, Object arg3) {
        write(message, arg1, arg2, arg3);
    }

    /** Writes "message" or "message: a, b, c". */
    private void write(String message, Object... args) {
        StringBuilder sb = new StringBuilder(String.valueOf(message));
        for (int i = 0; i < args.length; i++) {
            sb.append(i == 0 ? ": " : ", ").append(args[i]);
        }
        lastMessage = sb.toString();
        Log.println(priority, "FA", lastMessage);
    }
}
