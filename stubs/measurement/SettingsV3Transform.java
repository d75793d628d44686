// Stand-in for the Crashlytics settings transform for settings version 3 (not served here; the merged
// code names it in package measurement). Like the merged original it carries a kind number, and the same
// class serves as the current-time provider that DelegatingAdapter.parseSettings passes to transforms.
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

    /** Current time of a time provider given as Object (a SettingsV3Transform); the system clock otherwise. */
    static long now(Object timeProvider) {
        return timeProvider instanceof SettingsV3Transform
                ? ((SettingsV3Transform) timeProvider).getCurrentTimeMillis()
                : System.currentTimeMillis();
    }

    /**
     * Reads "cache_duration" (seconds), "features" {"collect_reports", "collect_anrs"} and "session"
     * {"max_custom_exception_events"}; missing entries take the defaults.
     */
    @Override
    public AppSettings buildFromJson(Object timeProvider, JSONObject json) throws JSONException {
        int version = json.getInt("settings_version");
        int cacheDuration = json.optInt("cache_duration", AppSettings.DEFAULT_CACHE_DURATION_SECONDS);
        JSONObject features = json.optJSONObject("features");
        boolean collectReports = features == null || features.optBoolean("collect_reports", true);
        boolean collectAnrs = features != null && features.optBoolean("collect_anrs", false);
        JSONObject session = json.optJSONObject("session");
        int maxEvents = session == null
                ? AppSettings.DEFAULT_MAX_CUSTOM_EXCEPTION_EVENTS
                : session.optInt("max_custom_exception_events", AppSettings.DEFAULT_MAX_CUSTOM_EXCEPTION_EVENTS);
        long expiresAt = now(timeProvider) + cacheDuration * 1000L;
        return new AppSettings(version, cacheDuration, expiresAt, collectReports, collectAnrs, maxEvents);
    }
}
