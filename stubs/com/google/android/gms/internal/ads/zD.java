// Stand-in for Firebase Remote Config's ConfigContainer.Builder (firebase-config is not served; the
// obfuscated name sits in this package): b holds the configs, a() builds the container.
package com.google.android.gms.internal.ads;

import org.json.JSONException;
import org.json.JSONObject;

import remoteconfig.ConfigContainer;

public final class zD {
    public JSONObject b = new JSONObject();
    public long fetchTimeMillis;

    public zD() {
    }

    public ConfigContainer a() throws JSONException {
        return new ConfigContainer(b, fetchTimeMillis);
    }
}
