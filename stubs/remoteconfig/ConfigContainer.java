// Stand-in for Firebase Remote Config's ConfigContainer (firebase-config is not served): one set of
// config values (key -> string value) with the time it was fetched.
package remoteconfig;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigContainer {
    private final JSONObject configs;
    private final long fetchTimeMillis;

    public ConfigContainer(JSONObject configs, long fetchTimeMillis) throws JSONException {
        // A copy, so later changes to the caller's object do not leak in.
        this.configs = new JSONObject(configs.toString());
        this.fetchTimeMillis = fetchTimeMillis;
    }

    public JSONObject getConfigs() {
        return configs;
    }

    public long getFetchTimeMillis() {
        return fetchTimeMillis;
    }

    /** The value stored for the key as a string, or null when the key is absent. */
    public String getString(String key) {
        return configs.has(key) ? configs.optString(key, null) : null;
    }

    /** Same values (fetch time aside). */
    public boolean sameValuesAs(ConfigContainer other) {
        return other != null && configs.toString().equals(other.configs.toString());
    }
}
