// Stand-in for Firebase Remote Config's ConfigContainer.newBuilder() (not served).
package configfetch;

import remoteconfig.ConfigContainer;

public final class ConfigDefaults {
    public static ConfigContainer.Builder newBuilder() {
        return new ConfigContainer.Builder();
    }
}
