// Stand-in for the Firebase Remote Config backend (firebase-config is not served; no network): the
// values a fetch returns. A test fills it with put()/putAll(); a setting can too, by writing a JSON
// object to the file FILE_NAME in the app's files directory (read at each fetch, file values win).
package remoteconfig;

import android.content.Context;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class LocalConfigSource {
    public static final String FILE_NAME = "remote_config_source.json";
    private static final String TAG = "FirebaseRemoteConfig";
    private static final Map<String, String> values = new LinkedHashMap<>();

    private LocalConfigSource() {
    }

    public static synchronized void put(String key, Object value) {
        values.put(key, String.valueOf(value));
    }

    public static synchronized void putAll(Map<String, ?> entries) {
        for (Map.Entry<String, ?> entry : entries.entrySet()) {
            put(entry.getKey(), entry.getValue());
        }
    }

    public static synchronized void clear() {
        values.clear();
    }

    /** The values a fetch returns now: the ones put here, overlaid by the JSON file if present. */
    public static synchronized JSONObject fetch(Context context) throws JSONException {
        JSONObject result = new JSONObject();
        for (Map.Entry<String, String> entry : values.entrySet()) {
            result.put(entry.getKey(), entry.getValue());
        }
        File file = context != null ? new File(context.getFilesDir(), FILE_NAME) : null;
        if (file != null && file.isFile()) {
            JSONObject fromFile = new JSONObject(read(file));
            for (Iterator<String> keys = fromFile.keys(); keys.hasNext(); ) {
                String key = keys.next();
                result.put(key, String.valueOf(fromFile.get(key)));
            }
            Log.d(TAG, "Fetched " + fromFile.length() + " values from " + file);
        }
        return result;
    }

    private static String read(File file) throws JSONException {
        try (InputStream in = new FileInputStream(file)) {
            byte[] bytes = new byte[(int) file.length()];
            int offset = 0;
            while (offset < bytes.length) {
                int read = in.read(bytes, offset, bytes.length - offset);
                if (read < 0) {
                    break;
                }
                offset += read;
            }
            return new String(bytes, 0, offset, StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new JSONException("Could not read " + file + ": " + e.getMessage());
        }
    }
}
