// Stand-in for a Measurement/UMP consent internal: an event-parameter record that is copied before
// each change (measurement) and the screen-info record of a consent request (UMP).
package app.data;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class InfoRecord {
    // Screen info of a consent request.
    public List cutouts = Collections.emptyList();
    public int widthDp;
    public int heightDp;
    public double density;

    // Named values, kept in insertion order.
    private final Map<String, Object> values = new LinkedHashMap<>();

    public InfoRecord() {
    }

    /** Returns an independent copy; changing the copy leaves this record as it is. */
    public InfoRecord copy() {
        InfoRecord copy = new InfoRecord();
        copy.values.putAll(values);
        copy.cutouts = new ArrayList(cutouts);
        copy.widthDp = widthDp;
        copy.heightDp = heightDp;
        copy.density = density;
        return copy;
    }

    /** Stores the value under the key, replacing an earlier value of the same key. */
    public void put(String key, Object value) {
        values.put(key, value);
    }

    public Object get(String key) {
        return values.get(key);
    }

    public Map<String, Object> values() {
        return Collections.unmodifiableMap(values);
    }
}
