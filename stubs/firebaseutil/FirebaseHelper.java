// Stand-in for the Firebase Remote Config Kotlin helpers (not served): Firebase.remoteConfig, config[key].
package firebaseutil;

import remoteconfig.ConfigValue;
import remoteconfig.RemoteConfigInstance;

public final class FirebaseHelper {
    public static RemoteConfigInstance getRemoteConfig() {
        return RemoteConfigInstance.getInstance();
    }

    public static ConfigValue getValue(RemoteConfigInstance instance, String key) {
        return instance.getValue(key);
    }
}
