// Stand-in for the Crashlytics settings-v3 transform (not served). It carries a kind
// number and also serves as the current-time provider that DelegatingAdapter.parseSettings passes.
package measurement;

import org.json.JSONException;
import org.json.JSONObject;

import settings.AppSettings;
import settings.SettingsTransform;

public class SettingsV3Transform implements SettingsTransform {
    public final int kind;

    public SettingsV3Transform(int kind) {
        this.kind = kind;
    }

    public long getCurrentTimeMillis() {
        return System.currentTimeMillis();
    }

    /** Reads "cache_duration" (s, default 3600) and "features"."collect_reports" (default true). */
    @Override
    public AppSettings buildFromJson(Object timeProvider, JSONObject json) throws JSONException {
        int cacheDuration = json.optInt("cache_duration", 3600);
        JSONObject features = json.optJSONObject("features");
        long now = ((SettingsV3Transform) timeProvider).getCurrentTimeMillis();
        return new AppSettings(json.getInt("settings_version"), cacheDuration, now + cacheDuration * 1000L,
                features == null || features.optBoolean("collect_reports", true));
    }
}
