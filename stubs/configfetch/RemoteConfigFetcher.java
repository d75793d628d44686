// Stand-in for Firebase Remote Config's ConfigFetchHandler (firebase-config is not served): fetches
// the values of the local config source (remoteconfig.LocalConfigSource; no network) into the fetched
// cache, unless the last fetch is younger than the minimum fetch interval.
package configfetch;

import android.content.Context;
import android.util.Log;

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
    /** Twelve hours. */
    public static final long DEFAULT_MINIMUM_FETCH_INTERVAL = 43200L;

    private final Context context;
    public final ConfigSettingsStore settingsStore;
    /** Headers a real fetch would send; kept for the fetch call, unused without a network. */
    public final Map<String, String> customHeaders = new HashMap<>();
    public final ConfigCache fetchedCache;
    public final Executor executor;
    /** Headers of the last fetch that reached the config source (for inspection). */
    public volatile Map<String, String> lastFetchHeaders;

    public RemoteConfigFetcher(Context context, ConfigSettingsStore settingsStore, ConfigCache fetchedCache, Executor executor) {
        this.context = context;
        this.settingsStore = settingsStore;
        this.fetchedCache = fetchedCache;
        this.executor = executor;
    }

    /**
     * Answers the cached fetch when it is younger than minimumFetchIntervalSeconds; otherwise reads
     * the config source, stores the result as the fetched config and answers it.
     */
    public Task<ConfigContainer> fetchIfCacheExpired(Task<ConfigContainer> cachedFetch, long minimumFetchIntervalSeconds, Map<String, String> headers) {
        long now = System.currentTimeMillis();
        ConfigContainer cached = cachedFetch.isSuccessful() ? cachedFetch.getResult() : null;
        long lastFetch = settingsStore.getLastFetchTimeMillis();
        if (cached != null && lastFetch > 0 && now - lastFetch < minimumFetchIntervalSeconds * 1000L) {
            return Tasks.forResult(cached);
        }
        try {
            ConfigContainer fetched = new ConfigContainer(LocalConfigSource.fetch(context), now);
            lastFetchHeaders = new HashMap<>(headers);
            settingsStore.setLastFetchTimeMillis(now);
            return fetchedCache.put(fetched);
        } catch (JSONException e) {
            Log.e("FirebaseRemoteConfig", "The config source could not be read.", e);
            return Tasks.forException(e);
        }
    }
}
