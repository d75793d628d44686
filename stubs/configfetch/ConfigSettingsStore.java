// Stand-in for Firebase Remote Config's ConfigMetadataClient (not served): settings and last fetch time.
package configfetch;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.internal.ads.N;

public final class ConfigSettingsStore {
    public final SharedPreferences prefs;

    public ConfigSettingsStore(Context context) {
        prefs = context.getSharedPreferences("frc_local_settings", Context.MODE_PRIVATE);
    }

    public void setConfigSettings(N settings) {
        prefs.edit().putLong("minimum_fetch_interval_in_seconds", settings.a).apply();
    }
}
