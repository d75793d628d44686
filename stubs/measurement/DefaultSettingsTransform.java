// Stand-in for the Crashlytics default settings transform (not served): ignores the JSON, gives default settings.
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
        long now = ((SettingsV3Transform) timeProvider).getCurrentTimeMillis();
        return new AppSettings(json.optInt("settings_version"), 3600, now + 3600 * 1000L, true);
    }
}
