// Stand-in for Firebase Remote Config's FirebaseRemoteConfigSettings.Builder (firebase-config is not
// served): the settings being built; y4.c_2 was another name of it.
package remoteconfig;

public final class ConfigSettings {
    /** The shortest time between two fetches that reach the config source. */
    public long minimumFetchIntervalInSeconds;

    public ConfigSettings() {
    }
}
