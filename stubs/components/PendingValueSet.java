// Stand-in for the Firebase components runtime's LazySet: a set of values from providers that
// are resolved on the first get(); providers added later (TaskRunnable kind 4) are queued until
// then and resolved at once afterwards.
package components;

import app.dispatch.TaskRunnable;

import com.google.firebase.inject.Provider;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class PendingValueSet implements Provider {
    public volatile Set<Object> values;
    public final Set<Provider> pending;

    public PendingValueSet(Collection<Provider> providers) {
        pending = Collections.synchronizedSet(new HashSet<>());
        pending.addAll(providers);
    }

    /** Adds one more provider. */
    public void add(Provider provider) {
        new TaskRunnable(this, TaskRunnable.TYPE_DELIVER_RESULT, provider).run();
    }

    /** Resolves the pending providers once and returns a read-only view of the values. */
    @Override
    public Set<Object> get() {
        if (values == null) {
            synchronized (this) {
                if (values == null) {
                    Set<Object> resolved = Collections.synchronizedSet(new HashSet<>());
                    for (Provider provider : pending) {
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
