// Stand-in for the Crashlytics default settings transform (not served here; the merged code names it in
// package measurement): used for unknown settings versions, it ignores the JSON content and gives the
// default settings, valid for the default cache duration.
package measurement;

import org.json.JSONObject;

import settings.AppSettings;
import settings.SettingsTransform;

public class DefaultSettingsTransform implements SettingsTransform {
    public final int kind;

    public DefaultSettingsTransform(int kind) {
        this.kind = kind;
    }

    @Override
    public AppSettings buildFromJson(Object timeProvider, JSONObject json) {
        int version = json.optInt("settings_version", 0);
        long expiresAt = SettingsV3Transform.now(timeProvider) + AppSettings.DEFAULT_CACHE_DURATION_SECONDS * 1000L;
        return new AppSettings(version, AppSettings.DEFAULT_CACHE_DURATION_SECONDS, expiresAt, true, false,
                AppSettings.DEFAULT_MAX_CUSTOM_EXCEPTION_EVENTS);
    }
}
