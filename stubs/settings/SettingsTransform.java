// Stand-in for the Crashlytics settings JSON transform (not served); timeProvider is a SettingsV3Transform.
package settings;

import org.json.JSONException;
import org.json.JSONObject;

public interface SettingsTransform {
    AppSettings buildFromJson(Object timeProvider, JSONObject json) throws JSONException;
}
