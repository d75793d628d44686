// Stand-in for Firebase Remote Config's FirebaseRemoteConfigSettings.Builder (not served).
package remoteconfig;

public final class ConfigSettings {
    public long minimumFetchIntervalInSeconds;
}
