// Stand-in for Firebase Remote Config's ConfigFetchHandler (not served): fetches LocalConfigSource's
// values (no network) into fetchedCache unless the last fetch is younger than the minimum interval.
package configfetch;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONException;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import remoteconfig.ConfigCache;
import remoteconfig.ConfigContainer;
import remoteconfig.LocalConfigSource;

public final class RemoteConfigFetcher {
    public static final long DEFAULT_MINIMUM_FETCH_INTERVAL = 43200L;

    public final ConfigSettingsStore settingsStore;
    /**
     * This stub never reads or sends these headers, while the real Remote Config fetch handler
     * adds its custom headers to each fetch request.
     */
    public final Map<String, String> customHeaders = new HashMap<>();
    public final ConfigCache fetchedCache;
    public final Executor executor;

    public RemoteConfigFetcher(ConfigSettingsStore settingsStore, ConfigCache fetchedCache, Executor executor) {
        this.settingsStore = settingsStore;
        this.fetchedCache = fetchedCache;
        this.executor = executor;
    }

    public Task<ConfigContainer> fetch(Task<ConfigContainer> cachedFetch, long minimumIntervalSeconds) {
        long now = System.currentTimeMillis();
        long last = settingsStore.prefs.getLong("last_fetch_time_in_millis", 0L);
        if (cachedFetch.getResult() != null && now - last < minimumIntervalSeconds * 1000L) {
            return cachedFetch;
        }
        try {
            ConfigContainer fetched = new ConfigContainer(LocalConfigSource.fetchValues(), now);
            settingsStore.prefs.edit().putLong("last_fetch_time_in_millis", now).apply();
            return fetchedCache.put(fetched);
        } catch (JSONException e) {
            return Tasks.forException(e);
        }
    }
}
