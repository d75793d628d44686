// Stand-in for a UMP consent SDK internal: the holder of extra request parameters set by the app.
package com.google.android.gms.internal.consent_sdk;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class ConsentRequestExtras {
    private final Map<String, String> params = new LinkedHashMap<>();

    public void put(String key, String value) {
        params.put(key, value);
    }

    /** A snapshot of the parameters; later changes do not reach a request already built. */
    public Map snapshot() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(params));
    }
}
