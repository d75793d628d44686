// Stand-in for the Crashlytics settings JSON transform (not served here): builds settings from the
// settings JSON; the time provider dates their expiry.
package settings;

import org.json.JSONException;
import org.json.JSONObject;

public interface SettingsTransform {
    /** timeProvider: a measurement.SettingsV3Transform (it tells the current time). */
    AppSettings buildFromJson(Object timeProvider, JSONObject json) throws JSONException;
}
