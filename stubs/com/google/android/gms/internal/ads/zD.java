// Stand-in for Firebase Remote Config's ConfigContainer.Builder (not served): b = configs, a() = build.
package com.google.android.gms.internal.ads;

import org.json.JSONException;
import org.json.JSONObject;

import remoteconfig.ConfigContainer;

public final class zD {
    public JSONObject b = new JSONObject();

    public ConfigContainer a() throws JSONException {
        return new ConfigContainer(b, 0L);
    }
}
