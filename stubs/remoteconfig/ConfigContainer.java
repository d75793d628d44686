// Stand-in for Firebase Remote Config's ConfigContainer (firebase-config is not served): config values
// (key -> string) and their fetch time.
package remoteconfig;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigContainer {
    final JSONObject configs;
    final long fetchTimeMillis;

    public ConfigContainer(JSONObject configs, long fetchTimeMillis) throws JSONException {
        this.configs = new JSONObject(configs.toString());
        this.fetchTimeMillis = fetchTimeMillis;
    }

    public String getString(String key) {
        return configs.has(key) ? configs.optString(key) : null;
    }

    /** Collects the config values of a container. */
    public static final class Builder {
        public JSONObject configs = new JSONObject();

        public ConfigContainer build() throws JSONException {
            return new ConfigContainer(configs, 0L);
        }
    }
}
