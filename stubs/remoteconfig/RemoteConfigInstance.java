// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig (firebase-config is not served):
// the app's Remote Config. It keeps the defaults the app sets (remoteConfig = the defaults cache),
// fetches through fetchConfig from a local source (remoteconfig.LocalConfigSource, no network) and
// activates fetched values. getValue(key) answers activated, else default, else static (0/""/false).
package remoteconfig;

import android.app.Application;
import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.concurrent.FirebaseExecutors;

import java.util.concurrent.Executor;

import configfetch.ConfigSettingsStore;
import configfetch.RemoteConfigFetcher;

public final class RemoteConfigInstance {
    private static RemoteConfigInstance instance;

    /** Runs the config tasks (settings, activation); direct, so a check completes in one pass. */
    public final Executor executor;
    public final Context context;
    /** The defaults cache (in-app defaults). */
    public final ConfigCache remoteConfig;
    public final ConfigCache activatedCache;
    public final RemoteConfigFetcher fetchConfig;
    private final Context owner;

    public RemoteConfigInstance(Context context) {
        this.owner = context;
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.executor = FirebaseExecutors.directExecutor();
        this.remoteConfig = new ConfigCache();
        this.activatedCache = new ConfigCache();
        this.fetchConfig = new RemoteConfigFetcher(this.context, new ConfigSettingsStore(this.context), new ConfigCache(), executor);
    }

    /**
     * The app's instance, made on first use with the application context (and made again if the
     * running application changed, as between test runs).
     */
    public static synchronized RemoteConfigInstance getInstance() {
        Context application = applicationContext();
        if (instance == null || instance.owner != application) {
            instance = new RemoteConfigInstance(application);
        }
        return instance;
    }

    /** Forgets the app's instance (its defaults, fetched and activated values); the next getInstance() starts afresh. */
    public static synchronized void reset() {
        instance = null;
    }

    /**
     * Makes the last fetched values the active ones. The task answers true when they replaced the
     * active values, false when there was nothing newer to activate.
     */
    public Task<Boolean> activate() {
        ConfigContainer fetched = fetchConfig.fetchedCache.getBlocking();
        ConfigContainer active = activatedCache.getBlocking();
        if (fetched == null || (active != null && active.getFetchTimeMillis() >= fetched.getFetchTimeMillis())) {
            return Tasks.forResult(false);
        }
        activatedCache.put(fetched);
        return Tasks.forResult(true);
    }

    public ConfigValue getValue(String key) {
        String value = valueIn(activatedCache, key);
        if (value != null) {
            return new ConfigValue(value, ConfigValue.VALUE_SOURCE_REMOTE);
        }
        value = valueIn(remoteConfig, key);
        if (value != null) {
            return new ConfigValue(value, ConfigValue.VALUE_SOURCE_DEFAULT);
        }
        return new ConfigValue("", ConfigValue.VALUE_SOURCE_STATIC);
    }

    private static String valueIn(ConfigCache cache, String key) {
        ConfigContainer container = cache.getBlocking();
        return container != null ? container.getString(key) : null;
    }

    /** The running application, else the default FirebaseApp's context. */
    private static Context applicationContext() {
        try {
            Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            if (app instanceof Application) {
                return (Application) app;
            }
        } catch (ReflectiveOperationException e) {
            // Not reachable here: fall back to the FirebaseApp below.
        }
        try {
            return FirebaseApp.getInstance().getApplicationContext();
        } catch (IllegalStateException notInitialised) {
            throw new IllegalStateException("Remote Config needs a running application.", notInitialised);
        }
    }
}
