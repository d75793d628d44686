// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig (firebase-config is not served):
// keeps the defaults the app sets (remoteConfig), fetches through fetchConfig from LocalConfigSource (no
// network) and activates. getValue: activated, else default, else none (0).
package remoteconfig;

import android.app.Application;
import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.concurrent.FirebaseExecutors;

import java.util.concurrent.Executor;

import configfetch.ConfigSettingsStore;
import configfetch.RemoteConfigFetcher;

public final class RemoteConfigInstance {
    private static RemoteConfigInstance instance;

    public final Executor executor = FirebaseExecutors.directExecutor();
    public final Context context;
    public final ConfigCache remoteConfig = new ConfigCache();
    final ConfigCache activated = new ConfigCache();
    public final RemoteConfigFetcher fetchConfig;

    RemoteConfigInstance(Context context) {
        this.context = context;
        fetchConfig = new RemoteConfigFetcher(new ConfigSettingsStore(context), new ConfigCache(), executor);
    }

    /** The running application's instance (made again when the application changed, as between tests). */
    public static synchronized RemoteConfigInstance getInstance() {
        Context app;
        try {
            app = (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Remote Config needs a running application.", e);
        }
        // One instance per running Application here; FirebaseRemoteConfig.getInstance() instead
        // returns the default FirebaseApp's instance.
        if (instance == null || instance.context != app) {
            instance = new RemoteConfigInstance(app);
        }
        return instance;
    }

    /** Activates the last fetch; true when it is newer than the active values. */
    public Task<Boolean> activate() {
        ConfigContainer fetched = fetchConfig.fetchedCache.container;
        ConfigContainer active = activated.container;
        if (fetched == null || (active != null && active.fetchTimeMillis >= fetched.fetchTimeMillis)) {
            return Tasks.forResult(false);
        }
        activated.put(fetched);
        return Tasks.forResult(true);
    }

    public ConfigValue getValue(String key) {
        String value = activated.container != null ? activated.container.getString(key) : null;
        if (value == null && remoteConfig.container != null) {
            value = remoteConfig.container.getString(key);
        }
        return new ConfigValue(value);
    }
}
