// Stand-in for Firebase Remote Config's ConfigContainer.newBuilder() (firebase-config is not served).
package configfetch;

import com.google.android.gms.internal.ads.zD;

public final class ConfigDefaults {
    private ConfigDefaults() {
    }

    public static zD newBuilder() {
        return new zD();
    }
}
