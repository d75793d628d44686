// Stand-in for Firebase Remote Config's ConfigContainer.newBuilder() (not served).
package configfetch;

import com.google.android.gms.internal.ads.zD;

public final class ConfigDefaults {
    public static zD newBuilder() {
        return new zD();
    }
}
