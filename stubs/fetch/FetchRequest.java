// Stand-in for Firebase Remote Config's fetch step (firebase-config is not served): given the cached
// fetch, fetches again when it is older than the interval (see configfetch.RemoteConfigFetcher).
package fetch;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.Map;

import configfetch.RemoteConfigFetcher;
import remoteconfig.ConfigContainer;

public final class FetchRequest implements Continuation<ConfigContainer, Task<ConfigContainer>> {
    private final RemoteConfigFetcher fetcher;
    private final long minimumFetchIntervalSeconds;
    private final Map<String, String> headers;

    public FetchRequest(RemoteConfigFetcher fetcher, long minimumFetchIntervalSeconds, Map<String, String> headers) {
        this.fetcher = fetcher;
        this.minimumFetchIntervalSeconds = minimumFetchIntervalSeconds;
        this.headers = headers;
    }

    @Override
    public Task<ConfigContainer> then(Task<ConfigContainer> cachedFetch) {
        return fetcher.fetchIfCacheExpired(cachedFetch, minimumFetchIntervalSeconds, headers);
    }
}
