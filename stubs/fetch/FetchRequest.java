// Stand-in for Firebase Remote Config's fetch step (not served): see configfetch.RemoteConfigFetcher.
package fetch;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.Map;

import configfetch.RemoteConfigFetcher;
import remoteconfig.ConfigContainer;

public final class FetchRequest implements Continuation<ConfigContainer, Task<ConfigContainer>> {
    private final RemoteConfigFetcher fetcher;
    private final long minimumIntervalSeconds;

    public FetchRequest(RemoteConfigFetcher fetcher, long minimumIntervalSeconds, Map<String, String> headers) {
        this.fetcher = fetcher;
        this.minimumIntervalSeconds = minimumIntervalSeconds;
    }

    @Override
    public Task<ConfigContainer> then(Task<ConfigContainer> cachedFetch) {
        return fetcher.fetch(cachedFetch, minimumIntervalSeconds);
    }
}
