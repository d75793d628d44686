// Stand-in for a datatransport internal: the scheduler that persists events and works out when the
// next upload is due.
package scheduler;

import clock.Clock;
import component.Component;

import runtime.RuntimeProvider;

public class EventScheduler {
    public final Component context;
    public final Clock clock;
    public final SchedulerDefaults config;
    public final EventStore store;
    public final RuntimeProvider guard;
    private long nextUploadAt = -1;

    public EventScheduler(Component context, Clock clock, SchedulerDefaults config, EventStore store, RuntimeProvider guard) {
        this.context = context;
        this.clock = clock;
        this.config = config;
        this.store = store;
        this.guard = guard;
    }

    /** Persists the event inside the guard and returns the time at which the upload is due. */
    public long schedule(String backend, Object event) {
        long now = clock.getTime();
        guard.runCritical(() -> {
            store.persist(backend, event, now);
            return null;
        });
        synchronized (this) {
            if (nextUploadAt < 0) {
                nextUploadAt = now + config.delayMillis;
            }
            return nextUploadAt;
        }
    }

    /** Called after an upload: the next pending event starts a new delay. */
    public synchronized void onUploaded() {
        nextUploadAt = -1;
    }
}
