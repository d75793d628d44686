// Stand-in for a datatransport internal: the default scheduling configuration.
package scheduler;

public class SchedulerDefaults {
    /** The first pending event is uploaded 30 s after it was scheduled. */
    public static final SchedulerDefaults DEFAULT = new SchedulerDefaults(30_000L);

    public final long delayMillis;

    public SchedulerDefaults(long delayMillis) {
        this.delayMillis = delayMillis;
    }
}
