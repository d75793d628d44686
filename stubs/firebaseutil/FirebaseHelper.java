// Stand-in for the Firebase Remote Config Kotlin helpers (firebase-config-ktx is not served):
// Firebase.remoteConfig and remoteConfig[key].
package firebaseutil;

import remoteconfig.ConfigValue;
import remoteconfig.RemoteConfigInstance;

public final class FirebaseHelper {
    private FirebaseHelper() {
    }

    public static RemoteConfigInstance getRemoteConfig() {
        return RemoteConfigInstance.getInstance();
    }

    public static ConfigValue getValue(RemoteConfigInstance instance, String key) {
        return instance.getValue(key);
    }
}
