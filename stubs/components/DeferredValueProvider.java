// Stand-in for the Firebase components runtime's OptionalProvider (a provider whose value is
// supplied later; handlers registered before that run once it is provided). The provide step
// itself is app.dispatch.TaskRunnable kind 3.
package components;

import app.dispatch.TaskRunnable;

import com.google.firebase.inject.Provider;

public final class DeferredValueProvider implements Provider {
    /** Called once the value is provided. */
    public interface Handler {
        void onProvided(Provider provider);
    }

    /** The "not provided yet" delegate. */
    public static final Provider EMPTY = () -> null;
    private static final Handler NOOP = provider -> { };

    public Handler handler;
    public volatile Provider delegate;

    public DeferredValueProvider() {
        this(NOOP, EMPTY);
    }

    public DeferredValueProvider(Handler handler, Provider delegate) {
        this.handler = handler;
        this.delegate = delegate;
    }

    /** The value, or null while nothing is provided. */
    @Override
    public Object get() {
        return delegate.get();
    }

    /** Supplies the value; a second call throws IllegalStateException. */
    public void provide(Provider provider) {
        new TaskRunnable(this, TaskRunnable.TYPE_BACKGROUND_DATA_PROVIDER, provider).run();
    }

    /** Runs handler now if the value is there, else once it is provided (after earlier handlers). */
    public void whenAvailable(Handler newHandler) {
        Provider current = delegate;
        if (current != EMPTY) {
            newHandler.onProvided(current);
            return;
        }
        Provider toCall = null;
        synchronized (this) {
            current = delegate;
            if (current != EMPTY) {
                toCall = current;
            } else {
                final Handler previous = handler;
                handler = provider -> {
                    previous.onProvided(provider);
                    newHandler.onProvided(provider);
                };
            }
        }
        if (toCall != null) {
            newHandler.onProvided(toCall);
        }
    }
}
