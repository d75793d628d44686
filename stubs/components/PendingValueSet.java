// Stand-in for the Firebase components runtime's LazySet: a set of values from providers that
// are resolved on the first get(); providers added later (TaskRunnable kind 4) are queued until
// then and resolved at once afterwards.
package components;

import app.dispatch.TaskRunnable;

import inject.ValueProvider;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class PendingValueSet implements ValueProvider {
    public volatile Set<Object> values;
    public final Set<ValueProvider> pending;

    public PendingValueSet(Collection<ValueProvider> providers) {
        pending = Collections.synchronizedSet(new HashSet<>());
        pending.addAll(providers);
    }

    /** Adds one more provider. */
    public void add(ValueProvider provider) {
        new TaskRunnable(this, TaskRunnable.TYPE_DELIVER_RESULT, provider).run();
    }

    /** Resolves the pending providers once and returns a read-only view of the values. */
    @Override
    public Set<Object> get() {
        if (values == null) {
            synchronized (this) {
                if (values == null) {
                    Set<Object> resolved = Collections.synchronizedSet(new HashSet<>());
                    for (ValueProvider provider : pending) {
                        Object value = provider.get();
                        if (value != null) {
                            resolved.add(value);
                        }
                    }
                    pending.clear();
                    values = resolved;
                }
            }
        }
        return Collections.unmodifiableSet(values);
    }
}
