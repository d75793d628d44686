// Stand-in for the Firebase Remote Config backend (not served; no network): the values a fetch
// returns, filled by a test or a setting with put().
package remoteconfig;

import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LocalConfigSource {
    private static final Map<String, String> values = new LinkedHashMap<>();

    public static synchronized void put(String key, Object value) {
        values.put(key, String.valueOf(value));
    }

    public static synchronized void clear() {
        values.clear();
    }

    public static synchronized JSONObject fetchValues() {
        return new JSONObject(values);
    }
}
