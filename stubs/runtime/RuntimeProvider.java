// Stand-in for a datatransport internal: the guard that runs work on the event store as one
// critical section.
package runtime;

import java.util.concurrent.Callable;

public interface RuntimeProvider {
    Object runCritical(Callable<?> work);
}
