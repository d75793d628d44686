// Stand-in for Firebase Remote Config's ConfigMetadataClient (not served): settings and last fetch time.
package configfetch;

import android.content.Context;
import android.content.SharedPreferences;

import remoteconfig.RemoteConfigSettings;

public final class ConfigSettingsStore {
    public final SharedPreferences prefs;

    public ConfigSettingsStore(Context context) {
        prefs = context.getSharedPreferences("frc_local_settings", Context.MODE_PRIVATE);
    }

    public void setConfigSettings(RemoteConfigSettings settings) {
        // Unlike the library, this stub does not store the fetch timeout.
        prefs.edit().putLong("minimum_fetch_interval_in_seconds", settings.minimumFetchIntervalInSeconds).apply();
    }
}
