// Stand-in for Firebase Remote Config's ConfigMetadataClient (firebase-config is not served): the
// settings and fetch bookkeeping kept in SharedPreferences (prefs).
package configfetch;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.internal.ads.N;

public final class ConfigSettingsStore {
    public static final String PREFS_NAME = "frc_local_settings";
    static final String KEY_MINIMUM_FETCH_INTERVAL = "minimum_fetch_interval_in_seconds";
    static final String KEY_LAST_FETCH_TIME = "last_fetch_time_in_millis";

    public final SharedPreferences prefs;

    public ConfigSettingsStore(Context context) {
        this.prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public void setConfigSettings(N settings) {
        prefs.edit().putLong(KEY_MINIMUM_FETCH_INTERVAL, settings.a).commit();
    }

    public long getMinimumFetchIntervalInSeconds() {
        return prefs.getLong(KEY_MINIMUM_FETCH_INTERVAL, RemoteConfigFetcher.DEFAULT_MINIMUM_FETCH_INTERVAL);
    }

    /** When the config source was last reached; 0 when never. */
    public long getLastFetchTimeMillis() {
        return prefs.getLong(KEY_LAST_FETCH_TIME, 0L);
    }

    void setLastFetchTimeMillis(long millis) {
        prefs.edit().putLong(KEY_LAST_FETCH_TIME, millis).commit();
    }
}
