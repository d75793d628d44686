// Stand-in for a datatransport internal: the wall-time and uptime clocks in one class.
package clock;

import android.os.SystemClock;

public class Clock {
    /** The kind the scheduler provider passes: wall-clock time in milliseconds. */
    public static final int WALL_TIME = 16;

    public final int kind;

    public Clock(int kind) {
        this.kind = kind;
    }

    /** Wall-clock time for WALL_TIME, time since boot for any other kind. */
    public long getTime() {
        return kind == WALL_TIME ? System.currentTimeMillis() : SystemClock.elapsedRealtime();
    }
}
